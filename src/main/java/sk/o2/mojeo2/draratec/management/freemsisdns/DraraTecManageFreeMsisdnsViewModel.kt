/*
 * Holds the state of a screen for editing a list of free MSISDNs and reacts to the services,
 * subscriber, contacts and validator flows that feed it. setup starts independent coroutines in
 * the view model scope, and each one writes its own fields of State through updateState or pushes
 * a dialog on the controller's router. The list is loaded once from the free-MSISDN service
 * together with contact names. Later edits come only from proceedClick, which uses the text that
 * onMsisdnChanged has stored and sent to the validator.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.yield
import sk.o2.base.Quadruple
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.draratec.datamodel.toFreeMsisdnItems
import sk.o2.mojeo2.draratec.findFreeMsisdnsService
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.services.ServiceRepository
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * The initial state shows an empty, enabled form with pending validation until the flows started
 * in setup emit their first values.
 */
class DraraTecManageFreeMsisdnsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val draraTecSetter: DraraTecSetter,
    val contactHelper: ContactHelperImpl,
    private val contactsManager: ContactsManager,
    val systemPermissionRequester: ControllerSystemPermissionRequester,
    val intentHelper: ControllerIntentHelper,
    private val inputValidator: InputValidator,
    val controller: DraraTecManageFreeMsisdnsController,
) : BaseViewModel<DraraTecManageFreeMsisdnsViewModel.State>(
    initialState = State(
        enteredMsisdn = "",
        msisdnValidationStatus = ValidatorStatus.Pending,
        freeMsisdnItems = listOf(),
        initialFreeMsisdnItems = listOf(),
        currentMsisdn = null,
        isProcessing = false,
        isEnabled = true,
    ),
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * freeMsisdnItems is the list being edited, while initialFreeMsisdnItems keeps the first
     * loaded list unchanged after edits.
     */
    @Immutable
    data class State(
        val enteredMsisdn: String,
        val msisdnValidationStatus: ValidatorStatus,
        val freeMsisdnItems: List<FreeMsisdnItem>,
        val initialFreeMsisdnItems: List<FreeMsisdnItem>,
        val currentMsisdn: Msisdn?,
        val isProcessing: Boolean,
        val isEnabled: Boolean,
    )

    /**
     * Both derived flows go through share(scope) and distinctUntilChanged, so the collectors below
     * reuse them and see only real changes; hasAntiFraudProtection is true exactly when the found
     * service has a non-null antiFraudPeriodEndTimestamp.
     */
    override fun setup() {
        // observes all services and filter Kids SIM (free MSISDNs) service
        val kidsSimService = serviceRepository.observeServices()
            .map { it.findFreeMsisdnsService() }
            .distinctUntilChanged()
            .share(scope = scope)
        // whether the Kids SIM service has an anti-fraud protection period set
        val hasAntiFraudProtection = kidsSimService
            .map { it?.antiFraudPeriodEndTimestamp != null }
            .distinctUntilChanged()
            .share(scope = scope)
        // initial free MSISDN items:
        // 1. get white listed MSISDNs from kidsSimService
        // 2. get contact names from contactsManager combined with kidsSimService
        scope.launch {
            // take(1) uses only the first combination of service and contact names, so later
            // service or contact updates never overwrite the user's edits; a missing service gives
            // an empty list, and the mapping runs on the default dispatcher.
            kidsSimService
                .combine(contactsManager.permissionsFlow) { kidsSimService, contactNames ->
                    kidsSimService?.toFreeMsisdnItems(contactNames).orEmpty()
                }
                .flowOn(dispatcherProvider.default)
                .take(1)
                .collect {
                    updateState {
                        // Both lists start identical, so any later difference between them comes
                        // from proceedClick.
                        copy(initialFreeMsisdnItems = it, freeMsisdnItems = it)
                    }
                }
        }
        // subscriber state flow
        scope.launch {
            // combine emits only after all four sources have emitted once; isEnabled turns false
            // if either global processing or anti-fraud is active, for example (false, true) gives
            // isEnabled = false.
            combine(
                subscriberRepository.observeSubscribers()
                    .map { it?.msisdn }
                    .distinctUntilChanged(),
                draraTecSetter.configurationState,
                globalProcessingRepository.observeProcessingState(),
                hasAntiFraudProtection,
            ) { msisdn, configurationState, globalProcessingState, hasAntiFraud ->
                Quadruple(msisdn, configurationState, globalProcessingState, hasAntiFraud)
            }
                .collect { (msisdn, configurationState, globalProcessingState, hasAntiFraud) ->
                    updateState {
                        copy(
                            currentMsisdn = msisdn,
                            isProcessing = configurationState,
                            isEnabled = !globalProcessingState && !hasAntiFraud,
                        )
                    }
                }
        }
        scope.launch {
            // validator output flow
            inputValidator.statusFlow.collect { status ->
                updateState {
                    copy(msisdnValidationStatus = status)
                }
            }
        }
        // shows the global processing or anti-fraud protection dialog once
        scope.launch {
            // take(1) limits this to one dialog decision per setup, and yield() lets other ready
            // coroutines run before the navigation check.
            combine(
                globalProcessingRepository.observeProcessingState(),
                draraTecSetter.configurationState,
                hasAntiFraudProtection,
            ) { isGlobalProcessing, isEnabled, hasAntiFraud ->
                Triple(isGlobalProcessing, isEnabled, hasAntiFraud)
            }
                .take(1)
                .collect { (isGlobalProcessing, isEnabled, hasAntiFraud) ->
                    yield()
                    // The lambda's isEnabled holds the configurationState value, so the
                    // global-processing dialog needs processing on and no configuration running;
                    // this branch wins over anti-fraud, e.g. (true, false, true) shows only the
                    // global dialog.
                    if (isGlobalProcessing && !isEnabled) {
                        // Both dialog branches skip the push when the controller is detached or a
                        // dialog with the same tag is already on the backstack, which prevents
                        // duplicates.
                        if (!controller.isAttached) return@collect
                        if (controller.router.backstack
                                .any { it.tag() == "kid_sim_global_processing" }
                        ) return@collect
                        // This local controller shadows the view model's property, which is why
                        // the target and router are reached through the qualified this@ reference.
                        val controller = DraraTecGlobalProcessingDialogController()
                        controller.targetController = this@DraraTecManageFreeMsisdnsViewModel.controller
                        this@DraraTecManageFreeMsisdnsViewModel.controller.router.pushController(
                            controller.buildTransaction("kid_sim_global_processing")
                        )
                        return@collect
                    }
                    if (hasAntiFraud) {
                        if (!controller.isAttached) return@collect
                        if (controller.router.backstack
                                .any { it.tag() == "kid_sim_anti_fraud_protection" }
                        ) return@collect
                        val controller = DraraTecAntiFraudProtectionDialogController()
                        controller.targetController = this@DraraTecManageFreeMsisdnsViewModel.controller
                        this@DraraTecManageFreeMsisdnsViewModel.controller.router.pushController(
                            controller.buildTransaction("kid_sim_anti_fraud_protection")
                        )
                        return@collect
                    }
                }
        }

        /**
         * Unlike the one-shot dialog above, this collector runs for the whole scope lifetime and
         * handles every success or error event from the setter; other event types are ignored.
         */
        scope.launch {
            draraTecSetter.freeMsisdnsEvents.collect { e ->
                when (e) {
                    is DraraTecSetter.Event.ChangeFreeMsisdns.Success -> {
                        if (controller.router.backstack
                                .any { it.tag() == "kid_sim_manage_free_msisdns_success" }
                        ) return@collect
                        val controller = DraraTecSetupSuccessDialogController()
                        controller.targetController = this@DraraTecManageFreeMsisdnsViewModel.controller
                        this@DraraTecManageFreeMsisdnsViewModel.controller.router.pushController(
                            controller.buildTransaction("kid_sim_manage_free_msisdns_success")
                        )
                    }

                    is DraraTecSetter.Event.ChangeFreeMsisdns.Error -> {
                        // The error dialog is built from the event's cause with this controller as
                        // target, and it is pushed only if none with the error tag is already on
                        // the backstack.
                        if (controller.router.backstack
                                .any { it.tag() == "kid_sim_manage_free_msisdns_error" }
                        ) return@collect
                        controller.router.pushController(
                            createFromThrowable(
                                    throwable = e.cause,
                                    target = controller,
                                ).buildTransaction("kid_sim_manage_free_msisdns_error")
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Non-digit characters are stripped first, so "0905 123" is stored as "0905123"; an unchanged
     * value returns early and triggers no new validation, and forced asks the validator for an
     * immediate result.
     */
    fun onMsisdnChanged(msisdn: String, forced: Boolean) {
        val newValue = msisdn.digitsOnly()
        if (state.value.enteredMsisdn == newValue) return
        updateState {
            copy(enteredMsisdn = newValue)
        }
        scope.launch {
            inputValidator.validate(newValue, immediate = forced)
        }
    }

    /**
     * The state is read once before launching, so the list is built from the snapshot at click
     * time; if the entered text does not parse as a secondary MSISDN, nothing changes.
     */
    fun proceedClick() {
        val state = state.value
        scope.launch {
            val enteredMsisdn = parseSecondary(msisdn = state.enteredMsisdn) ?: return@launch
            val list = state.freeMsisdnItems.toMutableList()
            // adds the entered MSISDN only if it is not the own one, not listed yet and the limit is not reached
            if (enteredMsisdn != state.currentMsisdn &&
                state.freeMsisdnItems.none { it.msisdn == enteredMsisdn } &&
                state.freeMsisdnItems.size < 3
            ) {
                // The contact name is taken from the first value of the contacts flow and is null
                // if that flow emits nothing or has no entry for the number.
                val contactName = contactsManager.permissionsFlow
                    .firstOrNull()
                    ?.get(enteredMsisdn)
                // New numbers go to the front of the list, and at most three items are ever
                // reached through this path: with three items already listed, the entry is
                // skipped.
                list.add(0, FreeMsisdnItem(enteredMsisdn, contactName))
            }
            // The state is written even when nothing was added, replacing freeMsisdnItems with the
            // list derived from the click-time snapshot.
            updateState {
                copy(freeMsisdnItems = list)
            }
        }
    }
}
