/*
 * Holds the dialog's state and checks the entered promo code. Typing updates code in State.
 * Confirming marks the dialog as processing and looks the code up through the promotion repository
 * in the view model's scope. On success it stores the promotion in the onboarding state, dismisses
 * this dialog and opens a follow-up dialog through the controller's router; on failure it only
 * raises the error flag. Closing just dismisses the controller.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.invoicedelivery.msisdn.MsisdnDialogFactory
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.promotion.OnboardingMgmPromotion
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.text.Texts

public class OnboardingInputPromoCodesViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    public val dialogController: OnboardingInputPromoCodesDialogController,
    public val onboardingStateRepository: OnboardingStateRepository,
    public val promotionRepository: OnboardingPromotionRepositoryImpl,
) : BaseViewModel<OnboardingInputPromoCodesViewModel.State>(initialState =
        OnboardingInputPromoCodesViewModel.State(isProcessing = false, isErrorVisible = false,
        code = ""), dispatcherProvider = dispatcherProvider) {

    public fun confirmClick() {
        // Clearing isErrorVisible at the start hides an earlier failure's message while the new
        // check runs.
        updateState { copy(isProcessing = true, isErrorVisible = false) }

        // The code is read before launching, so any later state change does not alter what is
        // checked.
        val code = state.value.code
        scope.launch {
            // The outcome is matched below as Ok carrying the built Promo or NotOk; NotOk only
            // sets isErrorVisible and leaves the dialog open.
            val result = resultOf {
                val promotion = promotionRepository.checkPromoCode(code)

                OnboardingState.Promo(code = promotion.code.value, name = promotion.name,
                    tariffIds = promotion.promotedProductIds, transactionType = when (promotion.transactionType) {
                        OnboardingMgmPromotion.TransactionType.PORTIN -> OnboardingState.TransactionType.PORTIN
                        OnboardingMgmPromotion.TransactionType.ACTIVATION -> OnboardingState.TransactionType.ACTIVATION
                        null -> null
                    })
            }
            // isProcessing is reset before branching, so both outcomes re-enable the field and the
            // button.
            updateState { copy(isProcessing = false) }
            when (result) {
                is NotOk -> updateState { copy(isErrorVisible = true) }
                is Ok -> {
                    // The promo is saved into the onboarding state before this dialog is dismissed
                    // and the next one is shown.
                    onboardingStateRepository.setState { copy(promo = result.value) }

                    val promo = result.value
                    // Only promo code "O2_MGM_XMASS" gets its name wrapped in formatted text. Any
                    // other promo passes the raw name on.
                    val promoPrice = if (promo.code == "O2_MGM_XMASS") Texts.formatOneArg(2131888087, promo.name)
                    else promo.name
                    dialogController.dismissInternal()
                    dialogController.router.showIfAbsent("promo") {
                        MsisdnDialogFactory(promoPrice, 1).invoke() as com.bluelinelabs.conductor.Controller as sk.o2.conductor.DialogController
                    }
                }
            }
        }
    }

    public fun closeClicked() {
        dialogController.dismissInternal()
    }

    public fun redeemCodeChanged(code: String) {
        updateState { copy(code = code) }
    }

    public data class State(
        public val isProcessing: Boolean,
        public val isErrorVisible: Boolean,
        public val code: String,
    )
}
