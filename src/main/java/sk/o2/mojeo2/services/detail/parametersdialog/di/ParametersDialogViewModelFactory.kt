/*
 * Builds a new parameters dialog view model on each call. The injected dispatcher provider and
 * repositories are passed to every view model it builds. The service id, intent helper and
 * controller come from the caller of create.
 */
package sk.o2.mojeo2.services.detail.parametersdialog.di

import dev.zacsweers.metro.Inject
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogController
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel
import sk.o2.services.ServiceId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository
import sk.o2.servicedetails.ServiceDetailsRepository

@Inject
class ParametersDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val serviceRepository: ServiceRepository,
) {
    fun create(serviceId: ServiceId, intentHelper: ControllerIntentHelper, controller: ParametersDialogController) =
        ParametersDialogViewModel(
            state = ParametersDialogViewModel.State(name = "", inputs = emptyList(), formattedPrice = null, terms = emptyList(), isButtonEnabled = false),
            dispatcherProvider = dispatcherProvider,
            serviceId = serviceId,
            serviceRepository = serviceRepository,
            serviceDetailsRepository = serviceDetailsRepository,
            subscriberRepository = subscriberRepository,
            controllerIntentHelper = intentHelper,
            controller = controller,
        )
}

