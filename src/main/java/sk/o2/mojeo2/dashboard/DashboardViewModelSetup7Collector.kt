/*
 * Opens the initial popup chosen by InitialPopupResolver on the dashboard's parent router. The
 * consents request becomes a consent dialog, and only one can be in the backstack at a time.
 * Stories and network benchmarking open registry screens with a clip-rect transaction. After any
 * popup, popupState is cleared.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogController

internal class DashboardViewModelSetup7Collector<T>(val viewModel: DashboardViewModel): FlowCollector<T?> {
  override suspend fun emit(value: T?) {
    with(viewModel) {
      // The value must be an InitialPopupResolver.Popup, and the when covers its three cases.
      when (value as InitialPopupResolver.Popup) {
        InitialPopupResolver.Popup.ConsentsRequest -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            val controllers = router.backstack
            // The consent dialog is pushed only if no controller tagged consents is already in the
            // backstack.
            if (controllers.none { it.tag() == "consents" }) {
              router.pushController(
                ConsentSelfCareDialogController().buildTransaction("consents")
              )
            }
          }
        }

        InitialPopupResolver.Popup.Stories -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            // Unlike consents, stories have no backstack tag check, so each emission pushes a new
            // screen.
            val controller = controllerRegistryOf(dashboardController).openInitialOrUpdateStories()
            router.pushController(controller.toClipRectTransaction())
          }
        }

        InitialPopupResolver.Popup.NetworkBenchmarkingRequest -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            // Network benchmarking is also pushed with no duplicate check.
            val controller = controllerRegistryOf(dashboardController).openRequestNetworkBenchmarking()
            router.pushController(controller.toClipRectTransaction())
          }
        }
      }
      // The popup is cleared after every handled value, even when no router was found and nothing
      // was pushed.
      initialPopupResolver.popupState.value = null
    }
  }
}
