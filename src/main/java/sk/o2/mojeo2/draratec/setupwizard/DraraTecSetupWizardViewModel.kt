/*
 * Runs a three-page setup wizard: free numbers first, then extra data, then extra calls and
 * messages, and it ends by pushing a summary screen. setup() starts coroutines that fill State
 * once with default items and sliders. They keep the subscriber's number, tariff price and
 * processing flag current, copy the validator status, open the processing dialog if processing is
 * already on at start, and track each page shown. UI events change State through updateState or
 * push dialogs onto wizardController's router. Most dialogs are first checked against the
 * backstack by tag so the same one is not pushed twice.
 */
package sk.o2.mojeo2.draratec.setupwizard

import android.os.Bundle
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupDialogController
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryController
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.services.ServiceRepository
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

@Suppress("LongParameterList")
class DraraTecSetupWizardViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val contactHelper: ContactHelperImpl,
    private val contactsManager: ContactsManager,
    val systemPermissionRequester: ControllerSystemPermissionRequester,
    val intentHelper: ControllerIntentHelper,
    private val inputValidator: InputValidator,
    private val analytics: Analytics,
    val wizardController: DraraTecSetupWizardController,
) : BaseViewModel<DraraTecSetupWizardViewModel.State>(DraraTecSetupWizardViewModel.State(), dispatcherProvider) {
    /**
     * The sliders stay null until the defaults load in setup, and the methods that need them
     * return early until then. enteredMsisdn holds digits only, because onMsisdnChanged strips the
     * input before storing it.
     */
    @Immutable
    data class State(
        val currentPage: DraraTecSetupStep = DraraTecSetupStep.FREE_MSISDNS,
        val enteredMsisdn: String = "",
        val msisdnValidationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val freeMsisdnItems: List<FreeMsisdnItem> = emptyList(),
        val dataSliderItem: SliderItem? = null,
        val voiceAndMessagesSliderItem: SliderItem? = null,
        val currentMsisdn: Msisdn? = null,
        val tariffPrice: Double? = null,
        val isGlobalProcessing: Boolean = false,
    )

    override fun setup() {
        /* Loading services for initial page */
        scope.launch {
            // combine passes the services value and the permissions value to the mapper's
            // constructor, and the result is destructured into items, data slider and voice
            // slider. take(1) applies the defaults only once, so later emissions cannot overwrite
            // slider values the user has already moved.
            combine(
                serviceRepository.observeServices(),
                contactsManager.permissionsFlow,
                ::DraraTecSetupWizardDefaultValuesMapper,
            )
                .flowOn(dispatcherProvider.default)
                .take(1)
                .collect { (freeMsisdnItems, dataSlider, voiceAndMessagesSlider) ->
                    updateState {
                        copy(
                            freeMsisdnItems = freeMsisdnItems,
                            dataSliderItem = dataSlider,
                            voiceAndMessagesSliderItem = voiceAndMessagesSlider,
                        )
                    }
                }
        }
        /* Current msisdn & tariff */
        scope.launch {
            // This flow has no take, so it keeps the state current. The price is the recurring
            // charge of the subscriber's tariff, found by tariff id in the tariff details. With no
            // subscriber, or no entry for that id, the price is null.
            combine(
                subscriberRepository.observeSubscribers(),
                tariffDetailsRepository.observeTariffs(),
                globalProcessingRepository.observeProcessingState(),
            ) { subscriber, tariffDetails, isProcessing ->
                Triple(
                    subscriber?.msisdn,
                    subscriber?.tariff?.id?.let { tariffDetails[it] }?.recurringCharge?.amount,
                    isProcessing,
                )
            }.collect { (msisdn, tariffPrice, isProcessing) ->
                updateState {
                    copy(
                        currentMsisdn = msisdn,
                        tariffPrice = tariffPrice,
                        isGlobalProcessing = isProcessing,
                    )
                }
            }
        }
        /* Validation results */
        scope.launch {
            inputValidator.statusFlow.collect { validatorStatus ->
                updateState {
                    copy(msisdnValidationStatus = validatorStatus)
                }
            }
        }
        /* Show global processing dialog if processing is already running on start */
        scope.launch {
            // Only the first processing value is looked at: if it is false, nothing happens, and
            // later changes to true do not open the dialog from here.
            globalProcessingRepository.observeProcessingState()
                .take(1)
                .filter { isProcessing -> isProcessing }
                .collect {
                    // yield suspends once so that pending work on the dispatcher runs before the
                    // attach check and the backstack check.
                    yield()
                    if (wizardController.isAttached && wizardController.router.backstack.none { transaction -> transaction.tag() == "kid_sim_global_processing" }) {
                        wizardController.router.pushController(
                            DraraTecGlobalProcessingDialogController()
                                .apply { targetController = wizardController }
                                .buildTransaction("kid_sim_global_processing"),
                        )
                    }
                }
        }
        /* Analytics */
        scope.launch {
            // distinctUntilChanged sends one screen event per page change, not one per state
            // update. The when has no else, so it must name every entry of the step enum.
            state
                .map { state -> state.currentPage }
                .distinctUntilChanged()
                .collect { page ->
                    val pageTitle = when (page) {
                        DraraTecSetupStep.FREE_MSISDNS -> "Nekonečné čísla"
                        DraraTecSetupStep.ADDITIONAL_DATA -> "Dáta navyše"
                        DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> "Volania a správy navyše"
                    }
                    analytics.trackScreen(pageTitle, "kid_sim")
                }
        }
    }

    /**
     * If no data slider has loaded, the call does nothing. With a limit of 0 and skipChecking
     * false, the missing-setup dialog is pushed instead of moving on; with skipChecking true the
     * page moves even at 0.
     */
    fun onDataLimitConfirmed(skipChecking: Boolean) {
        val dataSliderItem = state.value.dataSliderItem ?: return
        val dataLimit = dataSliderItem.actualValue
        if (skipChecking || dataLimit > 0) {
            updateState {
                copy(currentPage = DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES)
            }
        } else {
            // The tag check keeps repeated taps from stacking a second copy of the dialog.
            if (wizardController.router.backstack.any { transaction -> transaction.tag() == "kid_sim_missing_additional_data" }) return
            wizardController.router.pushController(
                DraraTecMissingSetupDialogController(DraraTecSetupStep.ADDITIONAL_DATA)
                    .apply { targetController = wizardController }
                    .buildTransaction("kid_sim_missing_additional_data"),
            )
        }
    }

    /**
     * The summary needs at least one free number and both sliders loaded; if any is missing, the
     * call returns without feedback. The gate here is the voice and messages limit, and the data
     * limit is passed on unchecked.
     */
    fun openSummary(skipChecking: Boolean) {
        val state = state.value
        /* Free msisdns checked! */
        val freeMsisdns = state.freeMsisdnItems.map { item -> item.msisdn }
        if (freeMsisdns.isEmpty()) return
        val dataLimit = state.dataSliderItem?.actualValue ?: return
        val voiceAndMessagesLimit = state.voiceAndMessagesSliderItem?.actualValue ?: return
        if (skipChecking || voiceAndMessagesLimit > 0) {
            wizardController.router.pushController(
                DraraTecSetupSummaryController(
                    bundle = Bundle().apply {
                        // The summary controller reads the numbers and both limits from the bundle
                        // under these keys.
                        putStringArrayList("arg.free_msisdns", ArrayList(freeMsisdns.map { item -> item.value }))
                        putInt("arg.data_limit", dataLimit)
                        putInt("arg.voice_messages_limit", voiceAndMessagesLimit)
                    },
                ).toClipRectTransaction(),
            )
        } else {
            if (wizardController.router.backstack.any { transaction -> transaction.tag() == "kid_sim_missing_additional_voice_and_messages" }) return
            wizardController.router.pushController(
                DraraTecMissingSetupDialogController(DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES)
                    .apply { targetController = wizardController }
                    .buildTransaction("kid_sim_missing_additional_voice_and_messages"),
            )
        }
    }

    /* Adds the entered msisdn to the free msisdns, at most three of them */
    fun confirmMsisdnClick() {
        // The state is read before the launch, so the coroutine works on this copy even if the
        // state changes while it waits on contacts.
        val state = state.value
        scope.launch {
            // With nothing entered, the listed numbers go on to ADDITIONAL_DATA, and with none
            // listed the missing-number dialog asks for one.
            if (state.enteredMsisdn.isEmpty()) {
                if (state.freeMsisdnItems.isEmpty()) wizardController.showMissingSetupDialog()
                else updateState { copy(currentPage = DraraTecSetupStep.ADDITIONAL_DATA) }
                return@launch
            }
            // Input that parseSecondary rejects leaves the page and the list as they are.
            val msisdn = state.enteredMsisdn.parseSecondary() ?: return@launch
            var freeMsisdns = state.freeMsisdnItems
            // The number is added only if it is not the subscriber's own number, not already
            // listed, and fewer than three are listed. In any other case the page still moves to
            // ADDITIONAL_DATA with the list unchanged: with three listed, a fourth number just
            // moves on.
            if (msisdn != state.currentMsisdn && freeMsisdns.none { item -> item.msisdn == msisdn } && freeMsisdns.size < 3) {
                // The contact found for the number may be null when none matches. The new item
                // goes to the front of the list.
                val contact = contactsManager.permissionsFlow.first()[msisdn]
                freeMsisdns = listOf(FreeMsisdnItem(msisdn, contact)) + freeMsisdns
            }
            updateState {
                copy(
                    currentPage = DraraTecSetupStep.ADDITIONAL_DATA,
                    freeMsisdnItems = freeMsisdns,
                )
            }
        }
    }

    /**
     * Typing passes false to the validator; callers that want the check forced call
     * onMsisdnChanged with true.
     */
    fun msisdnEntered(text: String) = onMsisdnChanged(text, false)

    /* Opens the contact picker once the contacts permission is granted, else asks for it */
    fun pickContactClick() {
        // If ensurePermission returns false, nothing is picked on this call.
        if (systemPermissionRequester.ensurePermission(CONTACTS_PERMISSION_REQUEST_CODE, SystemPermission.READ_CONTACTS)) {
            intentHelper.pickPhoneContact(CONTACT_PICK_REQUEST_CODE)
        }
    }

    /* Every item with the number is removed */
    fun removeFreeMsisdnClick(item: FreeMsisdnItem) {
        updateState { copy(freeMsisdnItems = freeMsisdnItems.filter { it.msisdn != item.msisdn }) }
    }

    fun dataSliderValueChange(value: Int) {
        // If the slider has not loaded, it stays null and the value is dropped.
        updateState { copy(dataSliderItem = dataSliderItem?.copy(actualValue = value)) }
    }

    fun voiceAndMessagesSliderValueChange(value: Int) {
        updateState { copy(voiceAndMessagesSliderItem = voiceAndMessagesSliderItem?.copy(actualValue = value)) }
    }

    fun dataBadgeClick() = showTooltip(DraraTecTooltipType.ADDITIONAL_DATA)

    fun voiceAndMessagesBadgeClick() = showTooltip(DraraTecTooltipType.ADDITIONAL_VOICE_MESSAGES)

    /**
     * Only one tooltip can be on the backstack at a time, so a tap on the other badge is ignored
     * while one is shown.
     */
    private fun showTooltip(type: DraraTecTooltipType) {
        val router = wizardController.router
        if (router.backstack.any { it.tag() == "kid_sim_tooltip" }) return
        router.pushController(DraraTecTooltipDialogController(type).buildTransaction("kid_sim_tooltip"))
    }

    /**
     * A tag check stops a second copy of the description dialog from being pushed.
     */
    fun limitsDescriptionClick() {
        val router = wizardController.router
        if (router.backstack.any { it.tag() == "kid_sim_limits_description" }) return
        router.pushController(DraraTecLimitsDescriptionDialogController().buildTransaction("kid_sim_limits_description"))
    }

    fun confirmDataClick() = onDataLimitConfirmed(skipChecking = false)

    fun confirmVoiceAndMessagesClick() = openSummary(skipChecking = false)

    /* Back steps one page; on the first page it asks whether to end the setup */
    fun goToPreviousPage() {
        val page = state.value.currentPage
        // For example, from ADDITIONAL_VOICE_MESSAGES at ordinal 2 this moves to entries[1]; from
        // ordinal 0 it hands the back press to terminateClick.
        if (page.ordinal == 0) {
            terminateClick()
        } else {
            updateState { copy(currentPage = DraraTecSetupStep.entries[page.ordinal - 1]) }
        }
    }

    fun terminateClick() {
        // Leaving the wizard is left to the controller's own back handling.
        wizardController.handleBack()
    }

    /* Input with free msisdn */
    fun onMsisdnChanged(currentEntry: String, validate: Boolean) {
        // Inputs that differ only in spaces or symbols reduce to the same digits. For example,
        // "0901 234" after "0901234" hits the early return, so neither the state nor the validator
        // sees a repeat.
        val msisdn = currentEntry.digitsOnly()
        if (state.value.enteredMsisdn == msisdn) return
        updateState {
            copy(enteredMsisdn = msisdn)
        }
        // The validator's result comes back through statusFlow, which setup copies into
        // msisdnValidationStatus.
        scope.launch { inputValidator.validate(msisdn, validate) }
    }
}
