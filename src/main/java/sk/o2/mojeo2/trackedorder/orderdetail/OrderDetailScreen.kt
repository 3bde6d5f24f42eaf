/*
 * Renders the order detail screen in Compose from the view model's state flow. OrderDetailScreen
 * collects the state and builds one action object per user intent, passing them to
 * OrderDetailContent. OrderDetailContent draws a toolbar and, once the fetch has succeeded and
 * order details exist, hands off to Content. Content turns the order status into a fixed set of
 * image, text and button resources and lays them out. It wires the link button to the
 * how-to-activate-SIM dialog, the order-number button to the how-to-shop URL and the primary
 * button to the status-specific primary action.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.base.Success
import sk.o2.text.Texts
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.text.toText

/**
 * Lays out one order as a scrollable, centered block of image, title, message and optional extras
 * that fills the free height. Below it come the order-number text button and, for statuses that
 * have one, a full-width primary button at the bottom. The status alone decides which optional
 * pieces appear, except the disclaimer and payment hint, which the caller controls.
 */
@Composable
internal fun Content(
    details: OrderDetails,
    processing: Boolean,
    showDisclaimer: Boolean,
    showPaymentHint: Boolean,
    onLinkClick: () -> Unit,
    onTextClick: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Because this when is used as an expression it must cover every status, and each branch
        // fixes which texts and buttons exist. A null caption, link or primary resource means the
        // matching element is not drawn. So only SIM in delivery gets a link button, and only
        // payment waiting, SIM in delivery and eSIM reservation get a primary button.
        val contentResources = when (val status = details.status) {
            OrderStatusWithPaymentAmount.Finished -> ContentResources(
                imageRes = 2131165547,
                titleRes = 2131887288,
                messageRes = 2131887287,
                captionRes = null,
                transparentButtonRes = null,
                primaryButtonRes = null,
            )
            OrderStatusWithPaymentAmount.Processing -> ContentResources(
                imageRes = 2131165550,
                titleRes = 2131887291,
                messageRes = 2131887290,
                captionRes = null,
                transparentButtonRes = null,
                primaryButtonRes = null,
            )
            OrderStatusWithPaymentAmount.Cancelled -> ContentResources(
                imageRes = 2131165456,
                titleRes = 2131887286,
                messageRes = 2131887285,
                captionRes = null,
                transparentButtonRes = null,
                primaryButtonRes = null,
            )
            OrderStatusWithPaymentAmount.MsisdnPortInInProgress -> ContentResources(
                imageRes = 2131165549,
                titleRes = 2131887284,
                messageRes = 2131887283,
                captionRes = null,
                transparentButtonRes = null,
                primaryButtonRes = null,
            )
            is OrderStatusWithPaymentAmount.PaymentWaiting -> ContentResources(
                imageRes = 2131165548,
                titleRes = when (status.paymentAmount.settlementType) {
                    // For a waiting payment the settlement type picks both the title and the
                    // primary button label, so card verification and actual payment read
                    // differently.
                    PaymentAmount.SettlementType.CARD_VERIFICATION -> 2131887297
                    PaymentAmount.SettlementType.ACTUAL_PAYMENT -> 2131887294
                },
                messageRes = 2131887296,
                captionRes = null,
                transparentButtonRes = null,
                primaryButtonRes = when (status.paymentAmount.settlementType) {
                    PaymentAmount.SettlementType.CARD_VERIFICATION -> 2131887292
                    PaymentAmount.SettlementType.ACTUAL_PAYMENT -> 2131887293
                },
            )
            OrderStatusWithPaymentAmount.SimInDelivery -> ContentResources(
                imageRes = 2131165644,
                titleRes = 2131887276,
                messageRes = 2131887275,
                captionRes = null,
                transparentButtonRes = 2131887365,
                primaryButtonRes = 2131887274,
            )
            OrderStatusWithPaymentAmount.EsimReservation -> ContentResources(
                imageRes = 2131165644,
                titleRes = 2131887258,
                messageRes = 2131887257,
                captionRes = 2131887279,
                transparentButtonRes = null,
                primaryButtonRes = 2131887278,
            )
        }

        // weight(1f) gives this block all the height left over, so the order-number and primary
        // buttons sit below it at the bottom. The nested scroll interop connection lets its
        // vertical scroll cooperate with a nested-scrolling View parent.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(contentResources.imageRes),
                contentDescription = null,
            )

            Spacer(Modifier.height(sectionSpacing))
            Text(
                text = contentResources.titleRes.toText(),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(textSpacing))
            HtmlText(
                text = contentResources.messageRes.toText(),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )

            // The disclaimer card depends only on the caller's flag, not on the status.
            if (showDisclaimer) {
                Spacer(Modifier.height(sectionSpacing))
                DefaultTitledDisclaimerCard(title = 2131887710.toText(), message = 2131887277.toText())
            }

            val note = contentResources.captionRes
            if (note != null) {
                Spacer(Modifier.height(textSpacing))
                Text(
                    text = note.toText(),
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center,
                )
            }

            val linkButtonText = contentResources.transparentButtonRes
            if (linkButtonText != null) {
                textButton(text = linkButtonText.toText(), onClick = onLinkClick)
            }

            // Shown only for a waiting payment with the hint flag set, fading in and out as either
            // condition changes.
            AnimatedVisibility(
                visible = details.status is OrderStatusWithPaymentAmount.PaymentWaiting && showPaymentHint,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                OrderPaymentHint(redirectOrDeepLink = false) { }
            }
        }

        Spacer(Modifier.height(largeSpacing))

        // Always shown; the label is the order number formatted into a string resource, and taps
        // go to onTextClick.
        textButton(
            text = Texts.formatOneArg(2131887289, details.number.value),
            onClick = onTextClick,
        )

        Spacer(Modifier.height(28.dp))

        // The primary button mirrors the processing flag, and the trailing spacer adds screen
        // padding below it only when the button is present.
        val primaryButtonText = contentResources.primaryButtonRes
        if (primaryButtonText != null) {
            processingAwareFilledButton(
                modifier = Modifier.padding(horizontal = screenPadding).fillMaxWidth(),
                text = primaryButtonText.toText(),
                processing = processing,
                onClick = onPrimaryClick,
            )
            Spacer(Modifier.height(screenPadding))
        }
    }
}

/**
 * collectAsState recomposes on every new state, while remember(model) keeps each action object
 * stable across recompositions and recreates them only for a different view model.
 */
@Composable
internal fun OrderDetailScreen(model: OrderDetailViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        val state by model.state.collectAsState()
        OrderDetailContent(
            state,
            remember(model) { CloseOrderDetailAction(model) },
            remember(model) { SyncOrderDetailAction(model) },
            remember(model) { OpenHowToActivateSimAction(model) },
            remember(model) { OpenHowToShopAction(model) },
            remember(model) { OrderDetailPrimaryAction(model) },
        )
    }
}

/**
 * Takes the state and plain callbacks rather than the view model itself.
 */
@Composable
internal fun OrderDetailContent(
    state: OrderDetailViewModel.State,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onHowToActivateSim: () -> Unit,
    onOpenOrder: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = 2131887282,
            onBackClick = onBack,
        )

        // Until the fetch signal is a success and order details exist, only the toolbar is drawn;
        // any other fetch signal shows no body.
        if (state.fetchSignal is Success<*>) {
            run {
                val orderDetails = state.orderDetails
                if (orderDetails != null) {
                    // Content's link and text callbacks receive the how-to-activate-SIM and
                    // open-order handlers respectively.
                    Content(
                        orderDetails,
                        state.isProcessing,
                        state.shouldShowDisclaimer,
                        state.isPaymentSuccessfulHint,
                        onHowToActivateSim,
                        onOpenOrder,
                        onPrimaryClick,
                    )
                }
            }
        }
    }
}
