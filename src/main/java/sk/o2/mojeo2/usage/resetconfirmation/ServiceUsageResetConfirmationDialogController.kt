/*
 * Shows the service usage reset confirmation as a Compose bottom sheet. The service ID is stored
 * in the controller's Bundle and read back when the view model is created. The controller itself
 * is the view model's navigator. Both actions dismiss the sheet, and confirmation also forwards
 * the ID to the target controller if it implements ServiceUsageResetConfirmationListener.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import android.os.Bundle
import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ServiceUsageResetConfirmationListener
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.usage.resetconfirmation.di.ServiceUsageResetConfirmationDialogControllerGraph
import sk.o2.services.ServiceId

class ServiceUsageResetConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ServiceUsageResetConfirmationDialogControllerGraph, ServiceUsageResetConfirmationViewModel>(
        bundle
    ),
    ServiceUsageResetConfirmationNavigator {

    /**
     * Stores the ID under the argument key, so the Bundle constructor receives it in the form
     * createViewModel expects.
     */
    constructor(
        serviceId: ServiceId,
    ) : this(
        Bundle().apply {
            putId(INTERRUPTED_SERVICE_ID_KEY, serviceId)
        }
    )

    @Composable
    override fun ServiceUsageResetConfirmationViewModel.renderScreen() {
        ServiceUsageResetConfirmationScreen(this)
    }

    override val parentGraphClass: KClass<ServiceUsageResetConfirmationDialogControllerGraph>
        get() = ServiceUsageResetConfirmationDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: ServiceUsageResetConfirmationDialogControllerGraph,
        savedState: String?,
    ): ServiceUsageResetConfirmationViewModel {
        // Throws if the bundle has no ID, so the controller must be built through the ServiceId
        // constructor or an equivalent bundle; savedState is not used.
        val interruptedServiceId = args.getString(INTERRUPTED_SERVICE_ID_KEY)?.let { ServiceId(it) }
            ?: error("No reset service ID defined.")

        val factory = parentGraph.serviceUsageResetConfirmationViewModelFactory

        return ServiceUsageResetConfirmationViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            serviceId = interruptedServiceId,
            subscriberRepository = factory.subscriberRepository,
            serviceRepository = factory.serviceRepository,
            navigator = this,
            analytics = factory.analytics,
        )
    }

    // Closes the dialog and notifies the target controller about the confirmed reset
    override fun confirmReset(serviceId: ServiceId) {
        // The sheet is dismissed before the listener is called. A target that is not a listener,
        // or is missing, receives nothing, and the confirmation is silently dropped.
        dismissInternal()
        (targetController as? ServiceUsageResetConfirmationListener)?.onResetConfirmed(serviceId)
    }

    override fun closeDialog() {
        dismissInternal()
    }

}

/**
 * The same key is used for writing and reading the argument, so changing it on only one side makes
 * createViewModel throw.
 */
private const val INTERRUPTED_SERVICE_ID_KEY = "arg.service_id"
