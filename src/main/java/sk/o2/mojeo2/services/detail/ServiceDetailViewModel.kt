package sk.o2.mojeo2.services.detail

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.combine9
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.services.ServiceActivator
import sk.o2.mojeo2.services.ServiceDeactivator
import sk.o2.mojeo2.services.ServiceRetainer
import sk.o2.mojeo2.services.ServicesAnalyticsLoggerImpl
import sk.o2.mojeo2.services.detail.parametersdialog.Input
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceModifier
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

@Suppress("LongParameterList")
class ServiceDetailViewModel(
    state: ServiceDetailViewModel.State?,
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceRemoteId: ServiceRemoteId,
    private val serviceRepository: ServiceRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val subscriberRepository: SubscriberRepository,
    private val permissionResolver: PermissionResolver,
    private val activator: ServiceActivator,
    private val deactivator: ServiceDeactivator,
    private val retainer: ServiceRetainer,
    private val modifier: ServiceModifier,
    private val resetter: ServiceUsageResetter,
    private val contactsManager: ContactsManager,
    private val systemPermissionRequester: ControllerSystemPermissionRequester,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val analyticsLogger: ServicesAnalyticsLoggerImpl,
    private val intentHelper: ControllerIntentHelper,
    private val detailController: ServiceDetailController,
) : BaseViewModel<ServiceDetailViewModel.State>(state, dispatcherProvider) {

    data class State(
        val item: ServiceDetailItem?,
        val checkContactPermission: Boolean = false,
    )

    override fun setup() {
        /**
         * One stream of the service feeds the pop handler, the one-shot analytics and the mapper
         * below. A null value means the service is gone.
         */
        val serviceUpdates = serviceRepository.observeServiceByRemoteId(serviceRemoteId).share(scope)

        scope.launch {
            serviceUpdates.filterIsNull().collect {
                // The service no longer exists, leave the detail
                yield()
                detailController.popSelf()
            }
        }

        scope.launch {
            serviceUpdates
                .filterNotNull()
                .take(1) // Screen view is sent only once, not on each update
                .collect { service ->
                    analyticsLogger.analytics.let { analytics ->
                        val serviceName = service.name
                        val remoteId = service.remoteId
                        // The title follows the group's ordinal, so reordering that enum changes
                        // it. Any ordinal not listed sends an empty screen title.
                        val screenTitle = when (service.group.ordinal) {
                            0, 1, 3, 7, 14 -> "Detail bal\u00edka"
                            2 -> "Detail slu\u017eby"
                            4 -> "Detail z\u013eavy"
                            else -> ""
                        }
                        analytics.trackScreen(screenTitle, "packages_and_services")
                        analytics.trackEvent("app_service_detail") {
                            ServiceProperties(serviceName, remoteId)
                        }
                    }

                    // This runs after take(1), so contacts permission is asked at most once per
                    // collection. It is asked only when a visible PHONE parameter exists and
                    // READ_CONTACTS is not yet granted.
                    val phoneParam = if (service.parameters.isNotEmpty()) {
                        service.parameters.firstOrNull { param ->
                            param.isVisible
                                    && param.type == ServiceParameter.Type.PHONE
                        }
                    } else null

                    val readContactsPermission = SystemPermission.READ_CONTACTS
                    if (phoneParam != null && !systemPermissionRequester.isPermissionGranted(readContactsPermission)) {
                        systemPermissionRequester.requestPermission(768, readContactsPermission)
                    }
                }
        }

        val serviceDetails = serviceDetailsRepository.observeServiceDetails()
        val serviceOptions = serviceDetailsRepository.observeServiceOptions()
        val subscriber = subscriberRepository.observeSubscribers()
        val resolvedPermission = permissionResolver.resolvePermission(
            PermissionMappers(
                { it is String },
                { it is String },
            )
        )
        val contacts = contactsManager.permissionsFlow()
        val offers = retainer.offers()
        val globalProcessing = globalProcessingRepository.observeProcessingState()


        scope.launch {
            // Arguments go into ServiceDetailMapper by position, so offers fills
            // mutationProcessing and the order must match its parameters. mutableState is itself
            // an input, so every state change maps again. The mapper reads the previous body from
            // it to keep initialSelected.
            combine9(
                subscriber,
                mutableState,
                serviceUpdates.filterNotNull(),
                serviceDetails,
                serviceOptions,
                contacts,
                resolvedPermission,
                offers,
                globalProcessing,
                ::ServiceDetailMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { item ->
                    updateState { state -> state.copy(item = item) }
                }
        }

        scope.launch {
            activator.getActivationEvents().collect {
                when (it) {
                    ServiceActivator.Event.Activate.Success -> detailController.showActionSuccess()
                    is ServiceActivator.Event.Activate.Error -> detailController.showError(it.exception)
                }
            }
        }

        scope.launch {
            activator.getTestEvents().collect {
                when (it) {
                    is ServiceActivator.Event.Test.Success -> {
                        // If no item has been mapped yet, the test result is dropped.
                        val service = mutableState.value.item ?: return@collect
                        detailController.activateService(
                            remoteId = service.id,
                            testResult = it.affectedServices,
                        )
                    }
                    is ServiceActivator.Event.Test.Error -> detailController.showError(it.exception)
                }
            }
        }

        scope.launch {
            deactivator.getDeactivateEvents().collect {
                when (it) {
                    ServiceDeactivator.Event.Deactivate.Success -> detailController.showActionSuccess()
                    is ServiceDeactivator.Event.Deactivate.Error -> detailController.showError(it.exception)
                }
            }
        }

        scope.launch {
            deactivator.getTestEvents().collect {
                when (it) {
                    is ServiceDeactivator.Event.Test.Success -> {
                        // If no item has been mapped yet, the test result is dropped.
                        val service = mutableState.value.item ?: return@collect
                        detailController.deactivateService(
                            remoteId = service.id,
                            affectedServices = it.affectedServices,
                        )
                    }
                    is ServiceDeactivator.Event.Test.Error -> detailController.showError(it.exception)
                }
            }
        }

        scope.launch {
            retainer.eventFlow().collect {
                when (it) {
                    is ServiceRetainer.Event.Test.Success -> {
                        val retentionOffer = it.retentionOffer
                        // The tag keeps repeated test results from stacking promo screens.
                        detailController.router.showIfAbsent("service_retention_promo") {
                            ServiceRetentionPromoController(retentionOffer, detailController)
                        }
                    }

                    is ServiceRetainer.Event.Test.Error -> {
                        // When the retention test fails, deactivation goes ahead with no affected
                        // services.
                        val service = mutableState.value.item ?: return@collect
                        detailController.deactivateService(
                            remoteId = service.id,
                            affectedServices = null,
                        )
                    }
                }
            }
        }

        scope.launch {
            retainer.resultFlow().collect {
                when (it) {
                    ServiceRetainer.Event.Accept.Success -> detailController.showActionSuccess()
                    is ServiceRetainer.Event.Accept.Error -> detailController.showError(it.throwable)
                }
            }
        }

        scope.launch {
            modifier.getEvents().collect {
                when (it) {
                    ServiceModifier.Event.Change.Success -> detailController.showActionSuccess()
                    is ServiceModifier.Event.Change.Error -> detailController.showError(it.exception)
                }
            }
        }

        scope.launch {
            resetter.getEvents().collect {
                when (it) {
                    is ServiceUsageResetter.Event.Success -> detailController.showActionSuccess()
                    is ServiceUsageResetter.Event.Error -> detailController.showError(it.exception)
                }
            }
        }
    }

    fun activateWithParameters(inputs: List<Input>?) {
        // Nothing happens until an item is mapped. Null inputs send null parameters, not an empty
        // list.
        val service = mutableState.value.item ?: return
        val serviceId = service.id

        val parameters = inputs?.map {
            ServiceParam(it.id, it.value)
        }

        activator.activate(
            serviceId = serviceId,
            parameters = parameters
        )
    }
}
