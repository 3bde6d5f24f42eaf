/*
 * Backs a screen where the user enters a phone number to pass on the gift identified by nboId, and
 * keeps an immutable State that the screen reads. setup must run first. It starts coroutines that
 * copy the forwarder's busy flag, a terms link and the user's own number into State. It also
 * merges the input validator's result with a check against the user's own number, and turns
 * forwarder events into dialogs on the controller's router. Numbers reach State and the validator
 * through validateMsisdn, and confirmClick passes the parsed number to the forwarder, whose
 * outcome comes back through those events.
 */
package sk.o2.mojeo2.giftforwarding

import android.os.Bundle
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.contacts.ContactHelperImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.base.android.putId
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorDialogController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorType
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessDialogController
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.nbo.BonusAlreadyActiveNboReactionException
import sk.o2.mojeo2.nbo.BonusAlreadyUsedNboReactionException
import sk.o2.mojeo2.nbo.IneligibleTariffNboReactionException
import sk.o2.mojeo2.nbo.NonO2TargetMsisdnNboReactionException
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.nbo.NboId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * The internal dependencies can be reached anywhere in the module, for example by the controller,
 * while the private ones are used only inside this view model.
 */
class GiftForwardingViewModel internal constructor(
    initialState: State,

    dispatcherProvider: DispatcherProviderImpl,

    private val nboId: NboId,

    private val subscriberRepository: SubscriberRepository,
    internal val contactHelper: ContactHelperImpl,
    private val giftForwarder: GiftForwarder,
    private val urlDao: UrlDao,
    internal val systemPermissionRequester: ControllerSystemPermissionRequester,
    internal val intentHelper: ControllerIntentHelper,
    private val inputValidator: InputValidator,
    internal val controller: GiftForwardingController,
) : BaseViewModel<GiftForwardingViewModel.State>(initialState, dispatcherProvider) {
    override fun setup() {
        // combine emits only after each of the three flows has produced a value, so State keeps
        // its initial values for these fields until then.
        scope.launch {
            combine(
                giftForwarder.forwarding,
                urlDao.url("xmas_web_content", Url("https://www.telco.example/vianoce")),
                subscriberRepository.observeSubscribers().map { it?.msisdn },
            ) { isForwarding, url, msisdn ->
                Triple(isForwarding, url, msisdn)
            }.collect { (isForwarding, url, msisdn) ->
                updateState {
                    // Only these three fields are replaced, so the typed number and the validation
                    // status survive each emission.
                    copy(
                        selfMsisdn = msisdn,
                        conditionsUrl = url,
                        isProcessing = isForwarding,
                    )
                }
            }
        }
        // The result is false while the own number is unknown or the input doesn't parse, so an
        // incomplete entry is never flagged as the user's own number.
        val msisdnEqualsSelfFlow = state.map { state ->
            val selfMsisdn = state.selfMsisdn ?: return@map false
            val msisdn = state.msisdn.parseSecondary() ?: return@map false
            // For example, if the user types their own number, this becomes true, and a Valid
            // result from the validator is then shown as InvalidSelf.
            msisdn == selfMsisdn
        }.distinctUntilChanged()
        scope.launch {
            // The status is recomputed whenever either the validator or the self-number check
            // changes, so a number that was already valid becomes InvalidSelf as soon as the own
            // number loads.
            combine(inputValidator.statusFlow, msisdnEqualsSelfFlow) { validation, msisdnEqualsSelf ->
                when (validation) {
                    ValidatorStatus.Invalid -> GiftForwardingValidatorStatus.Invalid
                    ValidatorStatus.Pending -> GiftForwardingValidatorStatus.Pending
                    ValidatorStatus.Valid -> if (msisdnEqualsSelf) {
                        GiftForwardingValidatorStatus.InvalidSelf
                    } else {
                        GiftForwardingValidatorStatus.Valid
                    }
                }
            }.collect { status ->
                updateState { copy(msisdnValidationStatus = status) }
            }
        }
        scope.launch {
            // Every Success or Error event from the forwarder becomes at most one dialog, and the
            // constant tags keep a repeated event from stacking the same dialog twice.
            giftForwarder.events.collect { event ->
                val router = controller.router
                when (event) {
                    is GiftForwarder.Event.Success -> router.showIfAbsent("gift_forwarding_success") {
                        // targetController is set so the dialog can send its result back to this
                        // screen's controller.
                        GiftForwardingSuccessDialogController(
                            Bundle().apply { putId("arg.target_msisdn", event.targetMsisdn) },
                        ).also { it.targetController = controller }
                    }
                    is GiftForwarder.Event.Error -> {
                        val targetMsisdn = event.targetMsisdn
                        // Each known rejection has its own dialog type. Both bonus exceptions
                        // share one tag, so only one of them can be shown at a time.
                        when (val e = event.t) {
                            is IneligibleTariffNboReactionException ->
                                router.showIfAbsent("ineligible_tariff_gift_forwarding_error") {
                                    errorDialog(GiftForwardingErrorType.INELIGIBLE_TARIFF, targetMsisdn)
                                }
                            is NonO2TargetMsisdnNboReactionException ->
                                router.showIfAbsent("ineligible_msisdn_gift_forwarding_error") {
                                    errorDialog(GiftForwardingErrorType.INELIGIBLE_MSISDN, targetMsisdn)
                                }
                            is BonusAlreadyActiveNboReactionException,
                            is BonusAlreadyUsedNboReactionException ->
                                router.showIfAbsent("bonus_already_active_gift_forwarding_error") {
                                    errorDialog(GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE, targetMsisdn)
                                }
                            else -> if (router.backstack.find { it.tag() ==
                                    "general_gift_forwarding_error" } == null
                            ) {
                                // Any other throwable becomes a generic error screen. It is pushed
                                // only when no backstack entry already carries this tag, which
                                // does by hand what showIfAbsent does for the other dialogs.
                                router.pushController(
                                    createFromThrowable(throwable = e, target = null)
                                        .buildTransaction("general_gift_forwarding_error"),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This builds the typed error dialog and links it back to the controller in the same way as
     * the success dialog.
     */
    private fun errorDialog(type: GiftForwardingErrorType, targetMsisdn: Msisdn) =
        GiftForwardingErrorDialogController(type, targetMsisdn).also { it.targetController = controller }

    fun validateMsisdn(rawMsisdn: String?, isContactPickerMsisdn: Boolean) {
        // Null becomes empty, then everything except digits is dropped. For example, "+421 900
        // 123" becomes "421900123".
        val msisdn = rawMsisdn.orEmpty().digitsOnly()
        // An unchanged number does nothing, so repeated callbacks with the same text don't start a
        // new validation.
        if (state.value.msisdn != msisdn) {
            updateState { copy(msisdn = msisdn) }
            scope.launch { inputValidator.validate(msisdn, isContactPickerMsisdn) }
        }
    }

    /**
     * A number picked from contacts is validated at once; typed input is debounced.
     */
    fun onMsisdnChanged(msisdn: String, fromContacts: Boolean = false) {
        // This delegates to validateMsisdn, so the same digit stripping and duplicate check apply.
        validateMsisdn(msisdn, isContactPickerMsisdn = fromContacts)
    }

    /**
     * Opens the contact picker once the contacts permission is granted; otherwise the request
     * result comes back to the controller.
     */
    fun requestContactsPermission() {
        // The picker opens only when ensurePermission reports that the permission is already
        // granted.
        if (systemPermissionRequester.ensurePermission(requestCode = 159, permission = SystemPermission.READ_CONTACTS)) {
            intentHelper.pickPhoneContact(951)
        }
    }

    fun openConditions() {
        // Nothing happens until the first collector in setup has stored a URL.
        state.value.conditionsUrl?.let { intentHelper.openCustomTab(it.value, true) }
    }

    /**
     * Does nothing while the entered number doesn't parse.
     */
    fun confirmClick() {
        // The number is parsed from the stored digits, not from the raw input, so it always
        // matches what was validated.
        val msisdn = state.value.msisdn.parseSecondary() ?: return
        // The forwarder's busy flag and its events, not this call, drive the processing state and
        // the dialogs.
        scope.launch { giftForwarder.forward(nboId, msisdn) }
    }

    @Immutable
    data class State(
        val msisdn: String,
        val selfMsisdn: Msisdn?,
        val conditionsUrl: Url?,
        val msisdnValidationStatus: GiftForwardingValidatorStatus,
        val isProcessing: Boolean,
    )
}
