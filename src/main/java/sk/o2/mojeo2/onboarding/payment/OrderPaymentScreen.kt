/*
 * Draws the order payment screen from the view model's state flow. OrderPaymentScreen collects the
 * state and hands it, with click callbacks, to ScreenContent. ScreenContent draws a toolbar whose
 * title depends on the loaded settlement type, then animates over fetchSignal. Once the details
 * load, LoadedContent draws them. All text, the button labels and the amount badge are chosen by
 * whether the settlement type is ACTUAL_PAYMENT; every other type shares one set of strings.
 */
package sk.o2.mojeo2.onboarding.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.Success
import sk.o2.compose.animatedSignalContent
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.mojeo2.payment.order.PaymentAmount.SettlementType
import sk.o2.text.Texts

@Composable
fun OrderPaymentScreen(viewModel: OrderPaymentViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.onSurface) {
        // Collecting here makes the content recompose on each new State the view model emits.
        val state by viewModel.state.collectAsState()
        // The retry and error-action callbacks both point at retryPayment, so they behave the
        // same.
        ScreenContent(
            state,
            viewModel::handleBackClick,
            viewModel::handlePayClick,
            viewModel::retryPayment,
            viewModel::retryPayment,
        )
    }
}

@Composable
internal fun ScreenContent(
    state: OrderPaymentViewModel.State,
    handleBackClick: () -> Unit,
    handlePayClick: () -> Unit,
    handleRetryClick: () -> Unit,
    handleErrorActionClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // Holds a value only when fetchSignal is a Success. While loading or failed it is null, so
        // the toolbar gets a null title.
        val paymentAmount = ((state.fetchSignal as? Success<*>)?.value as OrderPaymentDetails?)?.paymentAmount
        OnboardingToolbarConnected(paymentAmount?.settlementType?.settlementTypeTitle(), onBackClick = handleBackClick)
        // The lambda runs only for loaded details; animatedSignalContent handles the other signal
        // states.
        state.fetchSignal.animatedSignalContent { details ->
            LoadedContent(details.paymentAmount, state.isProcessing, handlePayClick, handleRetryClick)
        }
    }
}

@Composable
private fun LoadedContent(
    amount: PaymentAmount, isProcessing: Boolean,
    handlePayClick: () -> Unit,
    handleRetryClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) lets this scrolling column fill the height the two buttons below leave free,
        // so the buttons stay pinned to the bottom. With reverseScrolling, the content starts
        // scrolled to its end.
        Column(
            ApprovalsUtils.composedModifier(
                currentComposer,
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                currentComposer,
                0,
            )
                .verticalScroll(rememberScrollState(), reverseScrolling = true)
                .padding(screenPadding),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            Image(painterResource(2131165548), null)
            Spacer(
                Modifier.height(sectionSpacing),
            )
            Text(
                Texts.getText(
                    when (amount.settlementType) {
                        SettlementType.ACTUAL_PAYMENT -> 2131887379
                        else -> 2131887390
                    },
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )
            // The typography is resolved before the content color, as in the compiled order.
            val subtitleStyle =
                ApprovalsUtils.resolveTypography(Modifier, textSpacing, currentComposer, currentComposer).body1
            Text(
                Texts.getText(
                    when (amount.settlementType) {
                        SettlementType.ACTUAL_PAYMENT -> 2131887376
                        else -> 2131887381
                    },
                ),
                color = resolveContentColor(LocalContentColor.current),
                style = subtitleStyle,
                textAlign = TextAlign.Center,
            )
            // The amount badge appears only for ACTUAL_PAYMENT. It formats amount.value into a
            // string resource with one argument.
            if (amount.settlementType == SettlementType.ACTUAL_PAYMENT) {
                badge(
                    modifier = Modifier.padding(top = 40.dp),
                    text = resolveTextWithArg(2131887374, format(amount.value, true)),
                )
            }
        }
        // While isProcessing is true the button shows its processing state; handlePayClick is
        // passed unchanged either way.
        processingAwareFilledButton(
            modifier = Modifier.padding(start = screenPadding, top = buttonTopPadding, end = screenPadding).fillMaxWidth(),
            text = Texts.getText(
                when (amount.settlementType) {
                    SettlementType.ACTUAL_PAYMENT -> 2131887377
                    else -> 2131887388
                },
            ),
            processing = isProcessing,
            onClick = handlePayClick,
        )
        // Disabled while a payment is processing, so a retry cannot start alongside it.
        accentTextButton(
            Modifier.fillMaxWidth().padding(
                start = screenPadding,
                top = buttonSpacing,
                end = screenPadding,
                bottom = screenPadding,
            ),
            text = Texts.getText(
                when (amount.settlementType) {
                    SettlementType.ACTUAL_PAYMENT -> 2131887378
                    else -> 2131887389
                },
            ),
            enabled = !isProcessing,
            onClick = handleRetryClick,
        )
    }
}

/**
 * Gives the toolbar title resource: one id for ACTUAL_PAYMENT, another for every other settlement
 * type.
 */
internal fun PaymentAmount.SettlementType.settlementTypeTitle(): Int {
    return when (this) {
        SettlementType.ACTUAL_PAYMENT -> 2131887375
        else -> 2131887380
    }
}
