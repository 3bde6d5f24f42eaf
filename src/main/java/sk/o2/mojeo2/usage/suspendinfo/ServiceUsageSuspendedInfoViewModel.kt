/*
 * Holds the service name shown in the suspended-usage info dialog. setup observes the repository's
 * service for the given id and copies each non-null name into State. closeClicked dismisses the
 * dialog through the controller.
 */
package sk.o2.mojeo2.usage.suspendinfo

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

class ServiceUsageSuspendedInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    private val serviceId: ServiceId,
    private val serviceRepository: ServiceRepository,
    private val dialogController: ServiceUsageSuspendedInfoDialogController,
) : BaseViewModel<ServiceUsageSuspendedInfoViewModel.State>(
    initialState = ServiceUsageSuspendedInfoViewModel.State(
        serviceName = null,
    ),
    dispatcherProvider = dispatcherProvider,
) {
    data class State(
        val serviceName: String?,
    )

    override fun setup() {
        scope.launch {
            serviceRepository
                .observeService(serviceId = serviceId)
                .mapNotNull { service -> service?.name }
                .collect { name -> updateState { copy(serviceName = name) } }
        }
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
