/*
 * Handles DraraTec credit top-up results on the dashboard. A success pushes the top-up success
 * screen on the parent router under the tag dashboard_kid_sim_top_up_success, skipped if that tag
 * is already in the backstack. An error goes to the dashboard controller's general error display.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer

internal class DashboardViewModelSetup5Collector<T>(val viewModel: DashboardViewModel): FlowCollector<T?> {
  override suspend fun emit(value: T?) {
    with(viewModel) {
      // The cast fails unless the value is a
      // DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event.
      when (val event = value as DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event) {
        is DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event.Success -> {
          val dashboardController = controller
          val router = dashboardController.parentController?.router
          if (router != null) {
            val controllers = router.backstack
            // The backstack tag check keeps the success screen from being stacked twice.
            if (controllers.none { it.tag() == "dashboard_kid_sim_top_up_success" }) {
              val controller = controllerRegistryOf(dashboardController).openDraraTecCreditTopUpSuccess()
              router.pushController(
                controller.buildTransaction("dashboard_kid_sim_top_up_success")
              )
            }
          }
        }
        is DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event.Error -> {
          val dashboardController = controller
          // Errors are shown in place, with no router lookup or deduplication.
          dashboardController.showGeneralError(event.throwable)
        }
      }
    }
  }
}
