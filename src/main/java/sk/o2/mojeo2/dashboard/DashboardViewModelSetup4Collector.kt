/*
 * Reacts to tariff change cancel events from the dashboard. A success pushes a tagged success
 * screen on the parent router unless one is already in the backstack. An error is shown through
 * the dashboard controller's general error display.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.tariffchange.TariffChangeCanceler

internal class DashboardViewModelSetup4Collector<T>(val viewModel: DashboardViewModel): FlowCollector<T?> {
  override suspend fun emit(value: T?) {
    with(viewModel) {
      // The cast fails unless the value is a TariffChangeCanceler.Event.
      when (val event = value as TariffChangeCanceler.Event) {
        is TariffChangeCanceler.Event.Success -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            val controllers = router.backstack
            // The tag check keeps duplicate success screens off the backstack.
            if (controllers.none { it.tag() == "dashboard_tariff_change_cancel_success" }) {
              val controller = controllerRegistryOf(dashboardController).openTariffChangeCancelSuccess()
              router.pushController(
                controller.buildTransaction("dashboard_tariff_change_cancel_success")
              )
            }
          }
        }

        is TariffChangeCanceler.Event.Error -> {
          val dashboardController = controller
          // The error path needs no router and has no deduplication.
          dashboardController.showGeneralError(event.throwable)
        }
      }
    }
  }
}
