/*
 * Hosts the failed-payment screen as a Compose controller. parentGraphClass names the graph whose
 * factory createViewModel reads. The view model it builds keeps a reference back to this
 * controller, and the screen's actions use that reference to dismiss or to push the next screen.
 * Back presses, the toolbar icon and the cancel button all end in dismiss.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.payment.failedpayment.di.FailedPaymentControllerGraph
import sk.o2.mojeo2.onboarding.payment.failedpayment.di.FailedPaymentViewModelFactory

class FailedPaymentController :
  BaseComposeController<FailedPaymentControllerGraph, FailedPaymentViewModel>(),
  FailedPaymentNavigator {

  override val parentGraphClass: KClass<FailedPaymentControllerGraph>
        get() = FailedPaymentControllerGraph::class

  /**
   * savedState is ignored, so a fresh view model is always built from the factory's dispatcher
   * provider and logger, with this controller passed as its navigation link.
   */
  override fun createViewModel(graph: FailedPaymentControllerGraph, savedState: String?): FailedPaymentViewModel {
    val factory = graph.onboardingFailedPaymentViewModelFactory
    return FailedPaymentViewModel(
      factory.dispatcherProvider,
      factory.logger,
      this,
    )
  }

  @Composable
  override fun FailedPaymentViewModel.renderScreen() {
    ScreenContent(this)
  }

  @Composable
  fun ScreenContent(model: FailedPaymentViewModel) {
    FailedPaymentScreen(model)
  }

  // Removes this screen and lets the enclosing controller react, if it listens.
  fun dismiss() {
    // The screen is popped before the listener is told, so onDismiss runs once this screen is
    // already off the router. A target that isn't a Listener is not notified.
    router.popController(this)
    (targetController as? Listener)?.onDismiss()
  }

  /**
   * Always consumes back, so it never falls through to default handling.
   */
  override fun handleBack(): Boolean {
    dismiss()
    return true
  }

  /**
   * Implemented by a target controller that wants to know when this screen is dismissed.
   */
  interface Listener {

    fun onDismiss()
  }
}
