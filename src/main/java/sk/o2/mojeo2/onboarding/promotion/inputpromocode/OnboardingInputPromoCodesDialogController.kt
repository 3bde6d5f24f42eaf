/*
 * Hosts the promo-code dialog as a bottom sheet. It names the graph class the base controller
 * resolves, builds the view model from that graph's factory, and renders the screen composable
 * with the resulting model.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.di.OnboardingInputPromoCodesControllerGraph

public class OnboardingInputPromoCodesDialogController :
    BaseComposeBottomSheetController<OnboardingInputPromoCodesControllerGraph, OnboardingInputPromoCodesViewModel>(),
    OnboardingPromoCodesNavigator {
    @Composable
    override fun OnboardingInputPromoCodesViewModel.renderScreen() {
        DialogContent(this)
    }

    /**
     * Passes this controller into the view model, which later calls dismissInternal and its router
     * through it; savedState is not read.
     */
    override fun createViewModel(graph: OnboardingInputPromoCodesControllerGraph, savedState: String?): OnboardingInputPromoCodesViewModel {
        val dialogController = this
        val factory = graph.onboardingInputPromoCodesViewModelFactory
        return OnboardingInputPromoCodesViewModel(
            factory.dispatcherProvider,
            dialogController,
            factory.onboardingStateRepository,
            factory.promotionRepository,
        )
    }

    override val parentGraphClass: KClass<OnboardingInputPromoCodesControllerGraph>
        get() = OnboardingInputPromoCodesControllerGraph::class

    @Composable
    public fun DialogContent(model: OnboardingInputPromoCodesViewModel) {
        OnboardingInputPromoCodesScreen(model)
    }
}
