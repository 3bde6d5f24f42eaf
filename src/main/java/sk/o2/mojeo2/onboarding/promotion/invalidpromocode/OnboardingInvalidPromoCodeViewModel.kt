/*
 * Backs the dialog shown when a promo code cannot be used during onboarding. Setup logs the screen
 * and mirrors the repository's promo code into State. Both click handlers close the dialog and
 * pass the choice to the listener found from the controller. rejectReason keeps the value given at
 * construction, since only promoCode is ever updated.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.findListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.mojeo2.onboarding.promotion.OnboardingInvalidPromoCodeDialogListener

class OnboardingInvalidPromoCodeViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val logger: OnboardingAnalyticsLogger,
    val dialogController: OnboardingInvalidPromoCodeDialogController,
) : BaseViewModel<OnboardingInvalidPromoCodeViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {
    override fun setup() {
        // Tracked once per setup call under a fixed screen name.
        logger.trackScreen("Z\u013eavov\u00fd k\u00f3d nie je mo\u017en\u00e9 pou\u017ei\u0165")
        scope.launch {
            // Keeps the shown promo code in sync with the onboarding state
            onboardingStateRepository.state
                .mapNotNull { it?.promo?.code }
                .distinctUntilChanged()
                .collect { promoCode ->
                    updateState {
                        copy(promoCode = promoCode)
                    }
                }
        }
    }

    fun continueClicked() {
        // The dialog is popped before the listener is told, and if no listener is found only the
        // pop happens.
        dialogController.router.popController(dialogController)
        dialogController.findListener<OnboardingInvalidPromoCodeDialogListener>()?.onContinueClicked()
    }

    fun terminateClicked() {
        dialogController.router.popController(dialogController)
        dialogController.findListener<OnboardingInvalidPromoCodeDialogListener>()?.onTerminateClicked()
    }

    data class State(
        val promoCode: String,
        val rejectReason: InvalidPromotionException.RejectReason?,
    )
}
