package sk.o2.mojeo2.onboarding.promotion.invalidpromocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.text.Texts

@Composable
fun OnboardingInvalidPromoCodeViewModel.OnboardingInvalidPromoCodeScreen() {
    // Collecting the state here recomposes the dialog whenever the view model's state changes.
    val state by mutableState.collectAsState()

    renderDialog(
        promoCode = state.promoCode,
        rejectReason = state.rejectReason,
        onContinueClicked = this::continueClicked,
        onTerminateClicked = this::terminateClicked
    )
}

/**
 * Takes plain values instead of the view model, so it renders without one; a null rejectReason is
 * passed on unchanged.
 */
@Composable
fun renderDialog(
    promoCode: String,
    rejectReason: InvalidPromotionException.RejectReason?,
    onContinueClicked: () -> Unit,
    onTerminateClicked: () -> Unit
) {
    // Dismissing the dialog calls onTerminateClicked.
    DialogContainer(
        title = Texts.getString(2131888076),
        onActionClicked = onContinueClicked,
        actionText = Texts.getString(2131888075),
        onDismissClicked = onTerminateClicked,
        negativeActionText = Texts.getString(2131888067)
    ) {
        renderDialogContent(
            promoCode = promoCode,
            rejectReason = rejectReason
        )
    }
}
