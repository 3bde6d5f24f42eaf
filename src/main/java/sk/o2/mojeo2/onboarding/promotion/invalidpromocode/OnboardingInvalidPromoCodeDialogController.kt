/*
 * Sets up the invalid promo code bottom sheet. It reads a reject reason index from the arguments,
 * turns it into a RejectReason, and builds the view model with an empty promo code, the factory's
 * dependencies and this controller as its dialog controller. The base controller supplies the
 * subgraph and saved state to createViewModel and draws the sheet through renderScreen.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di.OnboardingInvalidPromoCodeDialogControllerGraph

class OnboardingInvalidPromoCodeDialogController(bundle: Bundle) : BaseComposeBottomSheetController<
        OnboardingInvalidPromoCodeDialogControllerGraph,
        OnboardingInvalidPromoCodeViewModel
        >(bundle), OnboardingInvalidPromoCodeNavigator {
    override val parentGraphClass: KClass<OnboardingInvalidPromoCodeDialogControllerGraph>
        get() = OnboardingInvalidPromoCodeDialogControllerGraph::class

    override fun createViewModel(
        subgraph: OnboardingInvalidPromoCodeDialogControllerGraph,
        savedState: String?
    ): OnboardingInvalidPromoCodeViewModel {
        val reason = with(args) {
            // If the "reason" key is missing, getInt returns -1, which gives a null reason and so
            // the general message. Any other value is used as an index into the enum entries, so
            // it must match their declared order. An index past the last entry throws.
            val index = getInt("reason", -1)

            if (index < 0) {
                return@with null
            }

            val reasons = InvalidPromotionException.RejectReason.entries

            return@with reasons[index]
        }

        // Inside with, bare names such as dispatcherProvider and logger are read from the factory,
        // so this@ is needed to pass the controller and not the factory.
        with(subgraph.onboardingInvalidPromoCodeViewModelFactory) {
            return OnboardingInvalidPromoCodeViewModel(
                dispatcherProvider = dispatcherProvider,
                state = OnboardingInvalidPromoCodeViewModel.State(
                    promoCode = "",
                    rejectReason = reason
                ),
                onboardingStateRepository = onboardingStateRepository,
                logger = logger,
                dialogController = this@OnboardingInvalidPromoCodeDialogController
            )
        }
    }

    @Composable
    override fun OnboardingInvalidPromoCodeViewModel.renderScreen() {
        OnboardingInvalidPromoCodeScreen()
    }
}
