/*
 * Hosts the onboarding order summary screen: it builds the view model from its graph's factory,
 * renders it through OrderSummaryScreen, and sends back presses on a single-screen backstack to
 * the exit screen. The back button shows only when earlier screens exist, and URLs from the view
 * model open as ACTION_VIEW intents.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.Uninitialized
import sk.o2.base.di.Graph
import sk.o2.conductor.SystemBarStyle
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.ordersummary.di.OrderSummaryControllerGraph

class OrderSummaryController :
  BaseComposeController<OrderSummaryControllerGraph, OrderSummaryViewModel>(),
  OrderSummaryNavigator {
  override val parentGraphClass: KClass<OrderSummaryControllerGraph>
        get() = OrderSummaryControllerGraph::class

  override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

  /**
   * savedState is not read, so each new view model starts with an Uninitialized fetch signal and
   * no active promo.
   */
  override fun createViewModel(graph: OrderSummaryControllerGraph, savedState: String?): OrderSummaryViewModel =
    graph.orderSummaryViewModelFactory.run {
      // The controller passes itself both as the intent helper's host and as the navigator the
      // view model calls back.
      OrderSummaryViewModel(
        initialState = OrderSummaryViewModel.State(
          fetchSignal = Uninitialized,
          showBackButton = router.backstackSize > 1,
          isActivePromo = false,
        ),
        dispatcherProvider = dispatcherProvider,
        onboardingStateRepository = onboardingStateRepository,
        customerSummaryRepository = customerSummaryRepository,
        tariffDetailsRepository = tariffDetailsRepository,
        controllerIntentHelper = ControllerIntentHelper(this@OrderSummaryController) { _, url -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)) },
        analyticsLogger = logger,
        orderSummaryController = this@OrderSummaryController,
      )
    }

  @Composable
  override fun OrderSummaryViewModel.renderScreen() {
    renderContent(this)
  }

  // --- Rendering ---

  @Composable
  fun renderContent(model: OrderSummaryViewModel) {
    OrderSummaryScreen(model)
  }

  // --- Back behavior ---

  // When this is the only screen on the backstack, back opens the exit screen instead.
  override fun handleBack(): Boolean {
    // Example: with a backstack size of 1 and the exit check true, the exit screen is pushed and
    // back is consumed; with a size of 2, back falls through to the default handling.
    if (router.backstackSize <= 1 && shouldShowExitDialogOnBackClick()) {
      handleExit()
      return true
    }
    return super.handleBack()
  }

  // Opens the exit screen unless one tagged "exit" is already on the backstack.
  fun handleExit() {
    // Checking the tag keeps repeated back presses from stacking several exit screens.
    if (router.backstack.none { it.tag() == "exit" }) {
      router.pushController(
        com.bluelinelabs.conductor.RouterTransaction.with(
          controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.SUMMARY),
        ).tag("exit"),
      )
    }
  }
}
