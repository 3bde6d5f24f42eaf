/*
 * Bottom-sheet dialog that confirms a usage reset succeeded for one service. The service ID comes
 * in through the arguments bundle and is read back when the view model is created. The view model
 * gets its dependencies from the graph's factory, and this controller acts as its navigator.
 * Rendering goes to ServiceUsageResetSuccessScreen, and the controller reports a screen view for
 * analytics.
 */
package sk.o2.mojeo2.usage.resetsuccess

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.usage.resetsuccess.di.ServiceUsageResetSuccessDialogControllerGraph
import sk.o2.services.ServiceId
import kotlin.reflect.KClass

class ServiceUsageResetSuccessDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<
            ServiceUsageResetSuccessDialogControllerGraph,
            ServiceUsageResetSuccessViewModel,
            >(bundle), ServiceUsageResetSuccessNavigator, Analytics.TracksScreenView {

    /**
     * Puts the ID under ARG_SERVICE_ID, so any bundle passed to the primary constructor must carry
     * that key too.
     */
    constructor(serviceId: ServiceId) : this(Bundle().apply { putId(ARG_SERVICE_ID, serviceId) })

    override val parentGraphClass: KClass<ServiceUsageResetSuccessDialogControllerGraph>
        get() = ServiceUsageResetSuccessDialogControllerGraph::class

    @Composable
    override fun ServiceUsageResetSuccessViewModel.renderScreen() {
        ServiceUsageResetSuccessScreen(this)
    }

    override fun createViewModel(
        parentGraph: ServiceUsageResetSuccessDialogControllerGraph,
        savedState: String?,
    ): ServiceUsageResetSuccessViewModel {
        // With no ID in the arguments, error() throws an IllegalStateException instead of creating
        // a view model with no service.
        val serviceId = args.getString(ARG_SERVICE_ID)?.let { ServiceId(it) }
            ?: error("No reset service ID provided.")
        return with(parentGraph.serviceUsageResetSuccessViewModelFactory) {
            ServiceUsageResetSuccessViewModel(
                dispatcherProvider,
                serviceId,
                subscriberRepository,
                serviceRepository,
                this@ServiceUsageResetSuccessDialogController,
            )
        }
    }

    /**
     * Tracks this dialog under the "usage" group.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Va\u0161u po\u017eiadavku sme prijali", "usage")
}

/**
 * The one key shared by the secondary constructor's write and createViewModel's read.
 */
internal const val ARG_SERVICE_ID = "arg.service_id"
