/*
 * Shows a promotion-ineligible bottom-sheet dialog with continue and terminate choices. The view
 * model is built from the factory on the graph that parentGraphClass names, and renderScreen draws
 * it. The controller passes itself into the view model so that the screen can later find this
 * controller's target and send it button presses through Listener.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di.OnboardingPromotionIneligibleDialogControllerGraph

internal class OnboardingPromotionIneligibleDialogController : BaseComposeBottomSheetController<OnboardingPromotionIneligibleDialogControllerGraph, OnboardingPromotionIneligibleViewModel>(), OnboardingPromotionIneligibleNavigator {

  override val parentGraphClass: KClass<OnboardingPromotionIneligibleDialogControllerGraph>
        get() = OnboardingPromotionIneligibleDialogControllerGraph::class

  override fun createViewModel(parentGraph: OnboardingPromotionIneligibleDialogControllerGraph, savedState: String?): OnboardingPromotionIneligibleViewModel {
    val viewModelFactory = parentGraph.onboardingPromotionIneligibleViewModelFactory
    return OnboardingPromotionIneligibleViewModel(
      dispatcherProvider = viewModelFactory.dispatcherProvider,
      onboardingStateRepository = viewModelFactory.onboardingStateRepository,
      tariffDetailsRepository = viewModelFactory.tariffDetailsRepository,
      logger = viewModelFactory.logger,
      dialogController = this,
    )
  }

  @Composable
  public override fun OnboardingPromotionIneligibleViewModel.renderScreen() {
    OnboardingPromotionIneligibleScreen(this)
  }

  /**
   * The controller that targets this dialog implements this interface. The screen calls it on that
   * target for each button press.
   */
  internal interface Listener {
    fun onContinueClicked()
    fun onTerminateClicked()
  }
}
