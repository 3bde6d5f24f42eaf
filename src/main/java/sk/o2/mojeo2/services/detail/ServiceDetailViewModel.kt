/*
 * Drives the detail screen of one service, found by its remote id. It watches that service and
 * merges it with details, options, subscribers, contact permissions, resolved permission,
 * retention offers and global processing state into the item held in State. It routes the user's
 * actions to the activator, deactivator, retainer, modifier and usage resetter. Checked actions
 * run in two steps: a click starts a test, and a collector in setup turns the test's success into
 * the real confirmation on the detail controller. Every operation reports its outcome on its own
 * event flow, and the action methods do nothing until the combining collector in setup has filled
 * in the item.
 */
package sk.o2.mojeo2.services.detail

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.map
import sk.o2.base.ext.combine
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
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogController
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.mojeo2.base.resolvePermission
import sk.o2.mutation.isInFlight
import sk.o2.nbo.NboId
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceModifier
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.user.UserPermission
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

/**
 * detailController serves both navigation (popping, dialogs, confirmations) and feedback
 * (showActionSuccess, showError) for every flow collected in setup.
 */
@Suppress("LongParameterList")
class ServiceDetailViewModel(
    state: ServiceDetailViewModel.State,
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
    internal val intentHelper: ControllerIntentHelper,
    internal val detailController: ServiceDetailController,
) : BaseViewModel<ServiceDetailViewModel.State>(state, dispatcherProvider) {

    /**
     * item stays null until the combined mapping first emits, and every action method that reads
     * it returns early while it is null.
     */
    data class State(
        val item: ServiceDetailItem?,
        val checkContactPermission: Boolean = false,
    )

    override fun setup() {
        /**
         * The flow is shared within scope, and the removal watcher, the one-time analytics
         * collector and the combined item are all built on it.
         */
        val serviceUpdates = serviceRepository.observeServiceByRemoteId(serviceRemoteId).share(scope)

        scope.launch {
            // A null emission means no service matches serviceRemoteId any more.
            serviceUpdates.filterIsNull().collect {
                // The service no longer exists, leave the detail
                yield()
                // yield suspends once, so other work already queued on the dispatcher runs before
                // the controller is popped.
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
                        // The title is chosen by the group's ordinal; any ordinal not listed gives
                        // an empty title, which is still sent to trackScreen.
                        val screenTitle = when (service.group.ordinal) {
                            0, 1, 3, 7, 14 -> "Detail bal\u00edka"
                            2 -> "Detail slu\u017eby"
                            4 -> "Detail z\u013eavy"
                            else -> ""
                        }
                        analytics.trackScreen(screenTitle, "packages_and_services")
                        // The event carries the service's name and the string value of its remote
                        // id.
                        analytics.trackEvent("app_service_detail") {
                            putString("service_name", serviceName); putString("service_id", remoteId.value)
                        }
                    }

                    // Only the first parameter that is both visible and of type PHONE counts; with
                    // no parameters, or none matching, phoneParam is null and nothing is
                    // requested.
                    val phoneParam = if (service.parameters.isNotEmpty()) {
                        service.parameters.firstOrNull { param ->
                            param.isVisible
                                    && param.type == ServiceParameter.Type.PHONE
                        }
                    } else null

                    val readContactsPermission = SystemPermission.READ_CONTACTS
                    // Because this runs inside take(1), READ_CONTACTS is requested at most once
                    // per setup, for the first non-null service, and only while it is not yet
                    // granted.
                    if (phoneParam != null && !systemPermissionRequester.isPermissionGranted(readContactsPermission)) {
                        systemPermissionRequester.requestPermission(768, readContactsPermission)
                    }
                }
        }

        val serviceDetails = serviceDetailsRepository.observeServiceDetails()
        val serviceOptions = serviceDetailsRepository.observeServiceOptions()
        val subscriber = subscriberRepository.observeSubscribers()
        /**
         * The first mapper always yields GRANTED; the second yields GRANTED only when
         * resolvePermission returns UserPermission.GRANTED, and NEEDS_ELEVATION otherwise.
         */
        val resolvedPermission = permissionResolver.permission(
            PermissionMappers(
                { Permission.GRANTED },
                { if (it.resolvePermission() == UserPermission.GRANTED) Permission.GRANTED else Permission.NEEDS_ELEVATION },
            )
        )
        val contacts = contactsManager.permissionsFlow
        val offers = retainer.offers()
        val globalProcessing = globalProcessingRepository.observeProcessingState()


        scope.launch {
            // Nine inputs go positionally into the ServiceDetailMapper constructor, so their order
            // must match its parameters. state is one of them, so the mapper runs against the
            // current state. flowOn moves the mapping upstream onto the default dispatcher, while
            // updateState runs in the collector's context.
            combine(
                subscriber,
                state,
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
                    updateState { copy(item = item) }
                }
        }

        scope.launch {
            // These are the outcomes of activate calls made from activateWithParameters.
            activator.activationEvents.collect {
                when (it) {
                    ServiceActivator.Event.Activate.Success -> detailController.showActionSuccess()
                    is ServiceActivator.Event.Activate.Error -> detailController.showError(it.t)
                }
            }
        }

        scope.launch {
            activator.testEvents.collect {
                when (it) {
                    is ServiceActivator.Event.Test.Success -> {
                        // A successful test leads to the activation confirmation with the affected
                        // services it reported; the event is dropped if no item has been mapped
                        // yet.
                        val service = state.value.item ?: return@collect
                        detailController.activateService(
                            serviceId = service.id,
                            affectedServices = it.affectedServices,
                        )
                    }
                    is ServiceActivator.Event.Test.Error -> detailController.showError(it.t)
                }
            }
        }

        scope.launch {
            deactivator.deactivateEvents.collect {
                when (it) {
                    // These are outcomes of deactivate(); the else branch ignores any other event
                    // type on this flow.
                    ServiceDeactivator.Event.Deactivate.Success -> detailController.showActionSuccess()
                    is ServiceDeactivator.Event.Deactivate.Error -> detailController.showError(it.t)
                    else -> Unit
                }
            }
        }

        scope.launch {
            deactivator.testEvents.collect {
                when (it) {
                    is ServiceDeactivator.Event.Test.Success -> {
                        val service = state.value.item ?: return@collect
                        // Same two-step pattern as activation: the confirmation gets the affected
                        // services found by testDeactivation.
                        detailController.deactivateService(
                            serviceId = service.id,
                            affectedServices = it.affectedServices,
                        )
                    }
                    is ServiceDeactivator.Event.Test.Error -> detailController.showError(it.t)
                    else -> Unit
                }
            }
        }

        scope.launch {
            retainer.eventFlow().collect {
                when (it) {
                    is ServiceRetainer.Event.Test.Success -> {
                        val retentionOffer = it.retentionOffer
                        // The retention offer dialog is shown under this tag, with the detail
                        // controller set as its target controller.
                        detailController.router.showIfAbsent("service_retention_promo") {
                            ServiceRetentionOfferDialogController(retentionOffer).apply { targetController = detailController }
                        }
                    }

                    is ServiceRetainer.Event.Test.Error -> {
                        // When the retention test fails, the flow falls back to the plain
                        // deactivation confirmation without affected services, the same call
                        // Deactivate.Standard makes in actionClick.
                        val service = state.value.item ?: return@collect
                        detailController.deactivateService(
                            serviceId = service.id,
                            affectedServices = null,
                        )
                    }
                    else -> Unit
                }
            }
        }

        scope.launch {
            // Outcomes of retainService, which accepts an offer by its NboId.
            retainer.resultFlow().collect {
                when (it) {
                    ServiceRetainer.Event.Accept.Success -> detailController.showActionSuccess()
                    is ServiceRetainer.Event.Accept.Error -> detailController.showError(it.t)
                    else -> Unit
                }
            }
        }

        scope.launch {
            // Outcomes of modify().
            modifier.events.collect {
                when (it) {
                    ServiceModifier.Event.Change.Success -> detailController.showActionSuccess()
                    is ServiceModifier.Event.Change.Error -> detailController.showError(it.t)
                }
            }
        }

        scope.launch {
            // Outcomes of resetServiceUsage(), which is called with the item's id.
            resetter.events.collect {
                when (it) {
                    is ServiceUsageResetter.Event.Success -> detailController.showActionSuccess()
                    is ServiceUsageResetter.Event.Error -> detailController.showError(it.t)
                }
            }
        }
    }

    fun activateWithParameters(inputs: List<Input>?) {
        // The service id comes from the mapped item, not from serviceRemoteId.
        val service = state.value.item ?: return
        val serviceId = service.id

        // Each Input becomes a ServiceParam from its id and value; for example, two inputs give
        // two ServiceParams in the same order. Null inputs pass null, and an empty list passes an
        // empty list.
        val parameters = inputs?.map {
            ServiceParam(it.id, it.value)
        }

        activator.activate(
            serviceId = serviceId,
            parameters = parameters
        )
    }

    /**
     * The modify dialog was dismissed: the option selection goes back to the one the service has.
     */
    fun resetOptionalParameter() {
        updateState {
            val options = item?.body as? ServiceDetailItemBody.Options
            // When there is no item, or the body is not Options, the state is returned unchanged.
            if (item != null && options != null) {
                copy(item = item.copy(body = options.withSelectedOption(options.originalSelectedOption)))
            } else {
                this
            }
        }
    }

    fun deactivate() {
        val service = state.value.item ?: return
        // This sends the deactivation directly, with no test and no retention step; the result
        // arrives on deactivateEvents.
        deactivator.deactivate(service.id)
    }

    fun retainService(nboId: NboId) {
        // This does not read the item, so it works even before the first mapping.
        retainer.accept(nboId)
    }

    /**
     * Sends the option the user picked; nothing happens unless the body has a selected option.
     */
    fun modify() {
        val service = state.value.item ?: return
        val options = service.body as? ServiceDetailItemBody.Options ?: return
        val selectedOption = options.selectedOption ?: return
        // This passes the item's id, the options group's id and the selected option; the outcome
        // comes back on modifier.events.
        modifier.changeOption(service.id, options.id, selectedOption)
    }

    fun resetServiceUsage() {
        val service = state.value.item ?: return
        resetter.resetUsage(service.id)
    }

    /**
     * The main button of the detail: what it does follows the item's action state.
     */
    fun actionClick() {
        val item = state.value.item ?: return
        // The TestFirst and TestRetentionFirst branches only start a check: their follow-up comes
        // from the testEvents and eventFlow collectors in setup. ResetUsage only opens a
        // confirmation. Any other action state does nothing.
        when (item.actionState) {
            is ServiceDetailAction.Activate.Standard -> {
                // Services with parameters first ask for them in a dialog.
                if (item.body is ServiceDetailItemBody.Parameters) {
                    detailController.showParameters(item.id)
                } else {
                    // No test has run on this path, so there are no affected services to pass.
                    detailController.activateService(item.id, null)
                }
            }
            is ServiceDetailAction.Activate.TestFirst -> activator.testActivation(item.id)
            is ServiceDetailAction.Deactivate.Standard -> detailController.deactivateService(item.id, null)
            is ServiceDetailAction.Deactivate.TestFirst -> deactivator.testDeactivation(item.id)
            is ServiceDetailAction.Deactivate.TestRetentionFirst -> retainer.test(item.id)
            is ServiceDetailAction.ResetUsage -> detailController.showUsageResetConfirmation(item.id)
            else -> Unit
        }
    }
}
