/*
 * Builds the payment method selection screen: PaymentMethodsScreen collects the view model's state
 * and hands it, with callback objects that each wrap the view model, to the stateless ScreenBody.
 * ScreenBody always draws a toolbar whose title follows the settlement type. Only once a payment
 * amount is present does it add a scrollable centered area and the continue button below it. That
 * area holds a subtitle, an optional verification hint, the selectable list of methods and an
 * optional verification badge. Clicks leave only through the callbacks, while selection and
 * processing flags come only from state, so what is shown changes as the view model updates its
 * state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.payment.model.PaymentMethodId
import sk.o2.text.Texts

/**
 * Connects the screen to its view model; each callback is a small class holding the view model, so
 * ScreenBody sees only plain functions and state.
 */
@Composable
internal fun PaymentMethodsScreen(viewModel: PaymentMethodsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // collectAsState subscribes to the state flow and recomposes whenever a new State is
        // emitted; the delegate always reads the latest value.
        val state by viewModel.state.collectAsState()
        ScreenBody(
            state = state,
            onBackClicked = BackClickAction(viewModel),
            onExitClicked = ExitToControllerAction(viewModel),
            onPaymentMethodClicked = PaymentMethodClickAction(viewModel),
            onContinueClicked = ContinueClickAction(viewModel),
        )
    }
}

/**
 * Reads only the given State and reports user actions through the four callbacks, so it can be
 * rendered with any State value.
 */
@Composable
internal fun ScreenBody(
    state: PaymentMethodsViewModel.State,
    onBackClicked: () -> Unit,
    onExitClicked: () -> Unit,
    onPaymentMethodClicked: (PaymentMethodId) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // While paymentAmount is null no title resource is passed to the toolbar.
        val titleRes = when (state.paymentAmount?.settlementType) {
            PaymentAmount.SettlementType.ACTUAL_PAYMENT -> R.string.payment_methods_actual_payment_title
            PaymentAmount.SettlementType.CARD_VERIFICATION -> R.string.payment_methods_card_verification_title
            null -> null
        }
        // The back arrow appears only when state.showBackButton is true, because otherwise a null
        // onBackClick is passed; the action button always exits through ExitToControllerAction.
        OnboardingToolbarConnected(
            titleRes = titleRes,
            onBackClick = if (state.showBackButton) onBackClicked else null,
            onActionClick = onExitClicked,
        )

        // Column is inline, so this return leaves ScreenBody itself: with no payment amount only
        // the toolbar is drawn, and the list and continue button are both absent.
        val paymentAmount = state.paymentAmount ?: return
        val isCardVerification = paymentAmount.settlementType == PaymentAmount.SettlementType.CARD_VERIFICATION

        // weight(1f) gives this scrollable area all height left between toolbar and button,
        // keeping the button at the bottom; Arrangement.Center centers content shorter than that
        // space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .withThemeBackground()
                .verticalScroll(rememberScrollState())
                .padding(horizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Subtitle
            val titleText = when (paymentAmount.settlementType) {
                // settlementType is non-null here, so these two branches are exhaustive without
                // the null case the toolbar title needed.
                PaymentAmount.SettlementType.CARD_VERIFICATION -> R.string.payment_methods_card_verification_subtitle
                PaymentAmount.SettlementType.ACTUAL_PAYMENT -> R.string.payment_methods_actual_payment_subtitle
            }
            // TextLayoutIgnorer is handed over as a shared no-op layout callback.
            Text(
                text = Texts.get(titleText),
                modifier = Modifier,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                onTextLayout = TextLayoutIgnorer,
            )
            // Shown only for CARD_VERIFICATION, in body2 with the current content color at medium
            // alpha, so it reads as secondary to the subtitle.
            if (isCardVerification) {
                Text(
                    text = Texts.get(R.string.payment_methods_card_verification_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    style = MaterialTheme.typography.body2,
                    color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(Modifier.height(40.dp))

            // Payment methods list
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { selectableGroup() },
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One card per method in list order; the selectableGroup semantics above mark them
                // as one group for accessibility. A card is selected when its id equals
                // selectedMethodId, so an unmatched selection leaves none selected and a repeated
                // id selects several.
                for (method in state.paymentMethods) {
                    PaymentMethodCard(
                        method = method,
                        isSelected = state.selectedMethodId == method.id,
                        isProcessing = state.isProcessing,
                        onPaymentMethodClicked = onPaymentMethodClicked,
                    )
                }
            }

            // Badge for card verification
            if (isCardVerification) {
                // For card verification the badge sits 24dp below the list.
                Spacer(Modifier.height(24.dp))
                badge(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts.get(R.string.payment_methods_card_verification_badge),
                )
            }
        }

        // Continue button
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = buttonTopPadding,
                    end = horizontalPadding,
                    bottom = horizontalPadding,
                )
                .fillMaxWidth(),
            text = Texts.get(R.string.continue_button),
            processing = state.isProcessing,
            onClick = onContinueClicked,
        )
    }
}

/**
 * Wraps one method in a SelectableCard that is disabled while processing; a click reports only the
 * method id, which PaymentMethodClickAction stores as the selection.
 */
@Composable
private fun PaymentMethodCard(
    method: DeliveryAndPayment.PaymentMethod,
    isSelected: Boolean,
    isProcessing: Boolean,
    onPaymentMethodClicked: (PaymentMethodId) -> Unit,
) {
    SelectableCard(
        modifier = Modifier.fillMaxWidth(),
        selected = isSelected,
        enabled = !isProcessing,
        onClick = { onPaymentMethodClicked(method.id) },
    ) {
        // The same isSelected drives both the card's selected state and the text style inside it.
        PaymentMethodCardContent(
            method = method,
            isSelected = isSelected,
        )
    }
}

/**
 * The card body: the method's name, in the emphasis of the selection.
 */
@Composable
private fun PaymentMethodCardContent(
    method: DeliveryAndPayment.PaymentMethod,
    isSelected: Boolean,
) {
    // subtitle1 for the selected card and body1 otherwise, with 16dp padding inside the card.
    Text(
        text = method.name,
        modifier = Modifier.padding(16.dp),
        style = if (isSelected) MaterialTheme.typography.subtitle1 else MaterialTheme.typography.body1,
    )
}
