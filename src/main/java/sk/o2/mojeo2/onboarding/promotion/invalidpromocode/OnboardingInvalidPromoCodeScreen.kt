/*
 * Draws the invalid promo code dialog from the view model's state. The screen extension collects
 * the state and passes plain values and callbacks to renderDialog. renderDialog builds a titled
 * container with the entered code as subtitle, continue as the primary action and terminate as the
 * secondary one. renderDialogContent then picks the message text from the rejection reason.
 * Because the last two take only values and lambdas, they can be drawn without a view model.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun OnboardingInvalidPromoCodeViewModel.OnboardingInvalidPromoCodeScreen() {
    // collectAsState recomposes on each new state, so the subtitle and the reason text follow the
    // view model.
    val state by this.state.collectAsState()

    renderDialog(
        promoCode = state.promoCode,
        rejectReason = state.rejectReason,
        onContinueClicked = this::continueClicked,
        onTerminateClicked = this::terminateClicked
    )
}

@Composable
fun renderDialog(
    promoCode: String,
    rejectReason: InvalidPromotionException.RejectReason?,
    onContinueClicked: () -> Unit,
    onTerminateClicked: () -> Unit
) {
    // The secondary action is always enabled, so terminating is possible whatever the reason.
    DialogContainer(
        title = Texts.getString(2131888076),
        subtitle = promoCode,
        primaryLabel = Texts.getString(2131888075),
        onPrimaryClick = onContinueClicked,
        secondaryLabel = Texts.getString(2131888067),
        secondaryEnabled = true,
        onSecondaryClick = onTerminateClicked,
    ) {
        renderDialogContent(
            promoCode = promoCode,
            rejectReason = rejectReason
        )
    }
}

/**
 * Says why the code was refused; a null reason reads as the general one.
 */
@Composable
fun renderDialogContent(
    promoCode: String,
    rejectReason: InvalidPromotionException.RejectReason?
) {
    // This when is an expression over the enum plus null with no else branch, so adding a
    // RejectReason entry will not compile until it is mapped here.
    val reasonRes = when (rejectReason) {
        InvalidPromotionException.RejectReason.O2_MGM_SAME_CUSTOMER -> R.string.onboarding_invalid_promo_code_same_customer
        InvalidPromotionException.RejectReason.O2_MGM_SLAVE_NOT_MNP -> R.string.onboarding_invalid_promo_code_not_mnp
        InvalidPromotionException.RejectReason.O2_MGM_MASTER_NOT_ACTIVE -> R.string.onboarding_invalid_promo_code_master_not_active
        InvalidPromotionException.RejectReason.O2_MGM_SLAVE_ACTIVATION_WINDOW_EXCEEDED -> R.string.onboarding_invalid_promo_code_window_exceeded
        InvalidPromotionException.RejectReason.NEW_CUSTOMER_NEEDED -> R.string.onboarding_invalid_promo_code_new_customer_needed
        InvalidPromotionException.RejectReason.O2_MGM_SLAVE_TARIFF_NOT_ALLOWED -> R.string.onboarding_invalid_promo_code_tariff_not_allowed
        InvalidPromotionException.RejectReason.OTHER, null -> R.string.onboarding_invalid_promo_code_other
    }
    Text(
        text = Texts.getString(reasonRes),
        style = MaterialTheme.typography.body1,
    )
}
