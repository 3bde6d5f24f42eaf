/*
 * Builds ServiceDetailViewModel instances by combining long-lived dependencies from the graph with
 * four arguments specific to one screen. The graph constructs the factory through its injected
 * constructor and exposes it via ServiceDetailControllerGraph. Whoever opens a service detail then
 * calls create with the service's remote id, its permission requester, its intent helper and the
 * controller itself. Each view model it returns starts with no item loaded.
 */
package sk.o2.mojeo2.services.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.services.detail.ServiceDetailViewModel
import sk.o2.services.ServiceRemoteId
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.services.ServiceActivator
import sk.o2.mojeo2.services.ServiceDeactivator
import sk.o2.mojeo2.services.ServiceRetainer
import sk.o2.mojeo2.services.ServicesAnalyticsLoggerImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceModifier
import sk.o2.services.ServiceRepository

/**
 * Each dependency is resolved when the factory is built and kept as a property for create to pass
 * on. Several go under shorter parameter names, for example serviceActivator becomes activator and
 * serviceUsageResetter becomes resetter.
 */
@Inject
class ServiceDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val serviceRepository: ServiceRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val subscriberRepository: SubscriberRepository,
    val serviceActivator: ServiceActivator,
    val serviceDeactivator: ServiceDeactivator,
    val serviceUsageResetter: ServiceUsageResetter,
    val serviceRetainer: ServiceRetainer,
    val serviceModifier: ServiceModifier,
    val permissionResolver: PermissionResolver,
    val contactsManager: ContactsManager,
    val globalProcessingRepository: GlobalProcessingRepository,
    val servicesAnalyticsLogger: ServicesAnalyticsLoggerImpl,
) {
    /**
     * Every call returns a new view model. The injected dependencies are shared across calls,
     * while the arguments tie each view model to one service and one controller.
     */
    fun create(
        serviceRemoteId: ServiceRemoteId,
        systemPermissionRequester: ControllerSystemPermissionRequester,
        intentHelper: ControllerIntentHelper,
        controller: ServiceDetailController,
    ) = ServiceDetailViewModel(
        state = ServiceDetailViewModel.State(item = null),
        dispatcherProvider = dispatcherProvider,
        serviceRemoteId = serviceRemoteId,
        serviceRepository = serviceRepository,
        serviceDetailsRepository = serviceDetailsRepository,
        subscriberRepository = subscriberRepository,
        permissionResolver = permissionResolver,
        activator = serviceActivator,
        deactivator = serviceDeactivator,
        retainer = serviceRetainer,
        modifier = serviceModifier,
        resetter = serviceUsageResetter,
        contactsManager = contactsManager,
        systemPermissionRequester = systemPermissionRequester,
        globalProcessingRepository = globalProcessingRepository,
        analyticsLogger = servicesAnalyticsLogger,
        intentHelper = intentHelper,
        detailController = controller,
    )
}

