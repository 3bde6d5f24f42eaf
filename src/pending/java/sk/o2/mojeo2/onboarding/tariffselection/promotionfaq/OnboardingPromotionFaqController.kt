package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq

import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.di.OnboardingPromotionFaqControllerComponent

/**
 * Takes no arguments, and createViewModel ignores any saved state.
 */
class OnboardingPromotionFaqController : BaseComposeController<OnboardingPromotionFaqViewModel>(), OnboardingPromotionFaqNavigator {
    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as OnboardingPromotionFaqViewModel)
    }

    /**
     * The component must be the type named in controllerComponentType, or this cast throws.
     */
    override fun createViewModel(
        component: ScopableComponent,
        savedState: SavedState?,
    ) = (component as OnboardingPromotionFaqControllerComponent).onboardingPromotionFaqViewModelFactory.create(
        controller = this,
    )

    override val controllerComponentType = OnboardingPromotionFaqControllerComponent::class

    @Composable
    fun Screen(viewModel: OnboardingPromotionFaqViewModel) {
        OnboardingPromotionFaqScreen(viewModel)
    }
}
