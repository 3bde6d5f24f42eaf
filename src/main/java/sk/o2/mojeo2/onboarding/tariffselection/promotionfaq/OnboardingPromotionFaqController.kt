/*
 * Shows the onboarding promotion FAQ screen. It reads no arguments and gets its view model from
 * the component's factory, passing itself as the controller. The Compose screen then renders that
 * model. Keeping the controller lets the view model pop this screen from its router when back is
 * pressed.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.di.OnboardingPromotionFaqControllerComponent

class OnboardingPromotionFaqController : BaseComposeController<OnboardingPromotionFaqControllerComponent, OnboardingPromotionFaqViewModel>(), OnboardingPromotionFaqNavigator {
    @Composable
    override fun OnboardingPromotionFaqViewModel.renderScreen() {
        Screen(this)
    }

    override fun createViewModel(
        component: OnboardingPromotionFaqControllerComponent,
        savedState: String?,
    ) = component.onboardingPromotionFaqViewModelFactory.create(
        controller = this,
    )

    override val parentGraphClass = OnboardingPromotionFaqControllerComponent::class

    @Composable
    fun Screen(viewModel: OnboardingPromotionFaqViewModel) {
        OnboardingPromotionFaqScreen(viewModel)
    }
}
