/*
 * Hosts the suspended-usage info bottom sheet. It reads the service ID from its argument bundle
 * and builds the view model from dependencies in the parent graph. It passes itself in as the
 * dialog controller, renders the Compose screen and reports a fixed screen name to analytics.
 */
package sk.o2.mojeo2.usage.suspendinfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.usage.suspendinfo.di.ServiceUsageSuspendedInfoDialogControllerGraph
import sk.o2.services.ServiceId

/**
 * Bundle key for the service ID; view-model creation fails if no string is stored under it.
 */
private const val ARG_SERVICE_ID = "arg.service_id"

class ServiceUsageSuspendedInfoDialogController(
  bundle: Bundle,
) : BaseComposeBottomSheetController<ServiceUsageSuspendedInfoDialogControllerGraph, ServiceUsageSuspendedInfoViewModel>(
  bundle,
),
  ServiceUsageSuspendedInfoNavigator,
  Analytics.TracksScreenView {

  override val parentGraphClass: KClass<ServiceUsageSuspendedInfoDialogControllerGraph>
    get() = ServiceUsageSuspendedInfoDialogControllerGraph::class

  override fun createViewModel(
    parentGraph: ServiceUsageSuspendedInfoDialogControllerGraph,
    savedState: String?,
  ): ServiceUsageSuspendedInfoViewModel {
    return parentGraph.run {
      // A missing ID makes error throw IllegalStateException, so callers must put the ID into the
      // bundle before the view model is created.
      val serviceId = args.getString(ARG_SERVICE_ID)?.let { ServiceId(it) }
        ?: error("No reset service ID provided.")
      val factory = serviceUsageSuspendedInfoViewModelFactory
      ServiceUsageSuspendedInfoViewModel(
        dispatcherProvider = factory.dispatcherProvider,
        serviceId = serviceId,
        serviceRepository = factory.serviceRepository,
        dialogController = this@ServiceUsageSuspendedInfoDialogController,
      )
    }
  }

  @Composable
  override fun ServiceUsageSuspendedInfoViewModel.renderScreen() {
    ServiceUsageSuspendedInfoScreen(this)
  }

  /**
   * Returns constant values, so every showing of this sheet is tracked under the same name in the
   * usage group.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup(
      screenName = "Čerpanie balíka je pozastavené",
      group = "usage",
    )
  }
}
