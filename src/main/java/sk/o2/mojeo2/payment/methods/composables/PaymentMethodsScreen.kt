/*
 * Renders the payment methods screen from the view model's state. PaymentMethodsScreen collects
 * the state flow, handles back presses and builds action objects bound to the model. It then
 * passes plain values and callbacks to Content, which cross-fades between the loading, error and
 * loaded sub-states. The loaded branch shows a heading, the list of selectable methods and a pay
 * button labelled with the formatted amount. While the payment-initiation signal is Loading, the
 * list is disabled and the button gets the processing flag.
 */
package sk.o2.mojeo2.payment.methods.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.circularProgressBox as CircularProgressBox
import sk.o2.mojeo2.base.composables.InlineErrorView
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.base.utils.getErrorMessage
import sk.o2.mojeo2.payment.methods.composables.rows.PaymentMethodsList
import sk.o2.mojeo2.payment.methods.credit.TopUpNotPossibleException
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaAlreadyPaidException
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaNotFoundException
import sk.o2.mojeo2.payment.methods.evdera.SummaryEvdeRaAlreadyPaidException
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.ui.methods.ErrorState
import sk.o2.payment.ui.methods.LoadedState
import sk.o2.payment.ui.methods.LoadingState
import sk.o2.payment.ui.methods.PaymentMethodItem
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.payment.ui.methods.PaymentSubState
import sk.o2.text.getText
import sk.o2.text.formatOneArg
import sk.o2.base.Loading

@Composable
fun Content(
    amount: Double,
    state: PaymentSubState,
    isProcessing: Boolean,
    onMethodSelected: (PaymentMethodId) -> Unit,
    onPayClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Fade-in takes 300 ms and fade-out takes 200 ms. With contentKey set to toInt, going from
    // LoadingState (key 1) to LoadedState (key 2) fades. Going from one LoadedState to another
    // after a selection keeps key 2 and recomposes in place.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            fadeIn(tween(300)) togetherWith fadeOut(tween(200))
        },
        label = "PaymentMethods",
        contentKey = PaymentSubState::toInt
    ) { subState ->
        when (subState) {
            // This branch matches by equality, not by type like the other branches.
            LoadingState -> {
                CircularProgressBox()
            }

            is ErrorState -> {
                // Four exception types get fixed texts looked up by resource id. Any other
                // throwable falls back to its getErrorMessage text.
                val message = when (subState.t) {
                    is EvdeRaNotFoundException -> {
                        getText(2131888484)
                    }

                    is EvdeRaAlreadyPaidException -> {
                        getText(2131888483)
                    }

                    is SummaryEvdeRaAlreadyPaidException -> {
                        getText(2131888489)
                    }

                    is TopUpNotPossibleException -> {
                        getText(2131888482)
                    }

                    else -> {
                        subState.t.getErrorMessage()
                    }
                }
                // These are the same four types as the message mapping above. Keep both lists in
                // step when adding a type.
                val isPermanentError = subState.t is EvdeRaNotFoundException ||
                    subState.t is EvdeRaAlreadyPaidException ||
                    subState.t is SummaryEvdeRaAlreadyPaidException ||
                    subState.t is TopUpNotPossibleException
                // For permanent errors onClick is null, so InlineErrorView gets no retry handler.
                // Every other error retries through onRetry.
                InlineErrorView(
                    title = getText(2131887552),
                    message = message,
                    onClick = if (isPermanentError) null else onRetry
                )
            }

            is LoadedState -> {
                // The amount comes from the outer state rather than from the sub-state.
                LoadedPaymentMethods(
                    amount = amount,
                    methods = subState.items,
                    isProcessing = isProcessing,
                    onSelect = onMethodSelected,
                    onPay = onPayClick
                )
            }

            else -> Unit
        }
    }
}

// Stable key per sub-state kind, so the content only animates when the kind changes
private fun PaymentSubState.toInt(): Int =
    when (this) {
        is ErrorState -> 0
        // Matched by equality, like the LoadingState branch in Content.
        LoadingState -> 1
        is LoadedState -> 2
        else -> 3
    }

/**
 * Lays out the heading, the list and the pay button in a centred column. A single isProcessing
 * flag both disables the list and goes to the button, so the selection cannot change while a
 * payment is starting.
 */
@Composable
internal fun LoadedPaymentMethods(
    amount: Double,
    methods: List<PaymentMethodItem>,
    isProcessing: Boolean,
    onSelect: (PaymentMethodId) -> Unit,
    onPay: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading carries heading semantics, so accessibility services can navigate to it.
        Text(
            text = getText(2131888487),
            modifier = Modifier.wrapContentSize().semantics { heading() },
            style = MaterialTheme.typography.h1
        )

        Spacer(modifier = Modifier.height(verticalPadding))

        // A click reports the whole item, and only its payment method id is passed on to onSelect.
        PaymentMethodsList(
            list = methods,
            isEnabled = !isProcessing,
            onPaymentMethodClick = { onSelect(it.paymentMethod.id) }
        )

        Spacer(modifier = Modifier.height(sectionSpacing))

        // The label formats the amount with format(amount, true) and inserts it as the single
        // argument of the resource string.
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = formatOneArg(2131888462, format(amount, true)),
            processing = isProcessing,
            onClick = onPay
        )
    }
}

@Composable
fun PaymentMethodsScreen(
    model: PaymentMethodsViewModel
) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background
    ) {
        // collectAsState recomposes this block on each new state, which keeps the values passed to
        // Content current.
        val state by model.state.collectAsState()
        // System back runs NavigateBackAction, which closes through the navigator instead of using
        // the default back behaviour.
        BackHandler(onBack = NavigateBackAction(model))
        // The action objects are rebuilt on each recomposition. They hold only the model and read
        // the state when invoked, so PayAction sees the latest value.
        Content(
            amount = state.amount,
            state = state.subState,
            isProcessing = state.initiatePaymentSignal is Loading,
            onMethodSelected = MethodSelectedAction(model),
            onPayClick = PayAction(model),
            onRetry = RetryLoadAction(model)
        )
    }
}
