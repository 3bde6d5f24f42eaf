/*
 * Turns service usage reset events into screens pushed on the dashboard's parent router. A success
 * opens the reset-success screen for the event's serviceId, and an error opens a screen built from
 * the event's throwable. Each screen carries a fixed tag so it is pushed at most once while it
 * stays in the backstack.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.fromException
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.usage.ServiceUsageResetter

internal class DashboardViewModelSetup3Collector<T>(val viewModel: DashboardViewModel): FlowCollector<T?> {
  override suspend fun emit(value: T?) {
    with(viewModel) {
      // The cast fails for any value that is not a ServiceUsageResetter.Event, so T must be that
      // type.
      when (val event = value as ServiceUsageResetter.Event) {
        is ServiceUsageResetter.Event.Success -> {
          val dashboardController = controller
          // Navigation goes through the parent's router; with no parent or no router the event is
          // dropped.
          val router = dashboardController.parentController?.router
          if (router != null) {
            val controllers = router.backstack
            // Skips the push when a controller with this tag is already on the backstack, so
            // repeated successes show one screen.
            if (controllers.none { it.tag() == "dashboard_service_usage_reset_success" }) {
              val controller = controllerRegistryOf(dashboardController).openServiceUsageResetSuccess(event.serviceId)
              router.pushController(
                controller.buildTransaction("dashboard_service_usage_reset_success")
              )
            }
          }
        }

        is ServiceUsageResetter.Event.Error -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            val controllers = router.backstack
            if (controllers.none { it.tag() == "dashboard_service_usage_reset_error" }) {
              // The error screen is deduplicated by its own tag, separate from the success tag.
              val controller = fromException(event.t)
              router.pushController(
                controller.buildTransaction("dashboard_service_usage_reset_error")
              )
            }
          }
        }
      }
    }
  }
}
