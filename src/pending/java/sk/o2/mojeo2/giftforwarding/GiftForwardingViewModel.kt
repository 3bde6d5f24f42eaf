package sk.o2.mojeo2.giftforwarding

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
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.nbo.BonusAlreadyActiveNboReactionException
import sk.o2.mojeo2.nbo.BonusAlreadyUsedNboReactionException
import sk.o2.mojeo2.nbo.IneligibleTariffNboReactionException
import sk.o2.mojeo2.nbo.NonO2TargetMsisdnNboReactionException
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberRepository
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class GiftForwardingViewModel(
    initialState: State,

    dispatcherProvider: DispatcherProviderImpl,

    private val nboId: NboId,

    private val subscriberRepository: SubscriberRepository,
    private val contactHelper: ContactHelperImpl,
    private val giftForwarder: GiftForwarder,
    private val urlDao: UrlDao,
    private val systemPermissionRequester: ControllerSystemPermissionRequester,
    private val intentHelper: ControllerIntentHelper,
    private val inputValidator: InputValidator,
    private val controller: GiftForwardingController,
) : BaseViewModel<State>(initialState, dispatcherProvider) {
    override fun setup() {
        scope.launch {
            // combine emits only after all three flows have emitted at least once. Until then,
            // selfMsisdn, conditionsUrl and isProcessing keep their initial values.
            combine(
                giftForwarder.forwarding,
                urlDao.observeUrl("xmas_web_content", Url("https://www.telco.example/vianoce")),
                subscriberRepository.observeSubscribers().map { it?.msisdn },
            ) { isForwarding, url, msisdn ->
                Triple(isForwarding, url, msisdn)
            }.collect { (isForwarding, url, msisdn) ->
                updateState {
                    it.copy(
                        selfMsisdn = msisdn,
                        conditionsUrl = url,
                        isProcessing = isForwarding,
                    )
                }
            }
        }
        // Number checked against the subscriber's own MSISDN. It is false while the own MSISDN is
        // unknown or the typed text does not parse. distinctUntilChanged keeps the combine below
        // from re-running on every state write, including the status writes it causes itself.
        val msisdnEqualsSelfFlow = state.map { state ->
            val selfMsisdn = state.selfMsisdn ?: return@map false
            val msisdn = parseSecondary(state.msisdn) ?: return@map false
            msisdn == selfMsisdn
        }.distinctUntilChanged()
        scope.launch {
            combine(inputValidator.statusFlow, msisdnEqualsSelfFlow) { validation, msisdnEqualsSelf ->
                when (validation) {
                    ValidatorStatus.Invalid -> GiftForwardingValidatorStatus.Invalid
                    ValidatorStatus.Pending -> GiftForwardingValidatorStatus.Pending
                    // The self check applies only once the validator reports Valid, so Invalid and
                    // Pending pass through unchanged.
                    ValidatorStatus.Valid -> if (msisdnEqualsSelf) {
                        GiftForwardingValidatorStatus.InvalidSelf
                    } else {
                        GiftForwardingValidatorStatus.Valid
                    }
                }
            }.collect { status ->
                updateState { it.copy(msisdnValidationStatus = status) }
            }
        }
        scope.launch {
            giftForwarder.events.collect { event ->
                val router = controller.router
                // Each event reads the router at that moment, so dialogs attach to the
                // controller's current router.
                when (event) {
                    is GiftForwarder.Event.Success -> router.showIfAbsent(
                        tag = "gift_forwarding_success",
                        transaction = GiftForwardingDialogFactory(
                            targetMsisdn = event.targetMsisdn,
                            parentController = controller,
                            type = GiftForwardingDialogFactory.Type.Success,
                        ),
                    )
                    is GiftForwarder.Event.Error -> {
                        val targetMsisdn = event.targetMsisdn
                        // BonusAlreadyActive and BonusAlreadyUsed share one dialog type and tag,
                        // so at most one of them is shown at a time.
                        when (val e = event.throwable) {
                            is IneligibleTariffNboReactionException ->
                                router.showIfAbsent(
                                    tag = "ineligible_tariff_gift_forwarding_error",
                                    transaction = GiftForwardingDialogFactory(
                                        targetMsisdn = targetMsisdn,
                                        parentController = controller,
                                        type = GiftForwardingDialogFactory.Type.IneligibleTariffError,
                                    ),
                                )
                            is NonO2TargetMsisdnNboReactionException ->
                                router.showIfAbsent(
                                    tag = "ineligible_msisdn_gift_forwarding_error",
                                    transaction = GiftForwardingDialogFactory(
                                        targetMsisdn = targetMsisdn,
                                        parentController = controller,
                                        type = GiftForwardingDialogFactory.Type.IneligibleMsisdnError,
                                    ),
                                )
                            is BonusAlreadyActiveNboReactionException,
                            is BonusAlreadyUsedNboReactionException ->
                                router.showIfAbsent(
                                    tag = "bonus_already_active_gift_forwarding_error",
                                    transaction = GiftForwardingDialogFactory(
                                        targetMsisdn = targetMsisdn,
                                        parentController = controller,
                                        type = GiftForwardingDialogFactory.Type.AlreadyActiveBonusError,
                                    ),
                                )
                            else -> if (router.backstack.find { it.tag ==
                                    "general_gift_forwarding_error" } == null
                            ) {
                                router.pushController(
                                    createFromThrowable(e).buildTransaction(
                                        tag = "general_gift_forwarding_error",
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun validateMsisdn(rawMsisdn: String?, isContactPickerMsisdn: Boolean) {
        val msisdn = digitsOnly(rawMsisdn)
        // The check compares the value after digitsOnly. Input that normalizes to the stored value
        // triggers neither a state write nor revalidation.
        if (state.value.msisdn != msisdn) {
            updateState { it.copy(msisdn = msisdn) }
            // Validation runs asynchronously. Its result reaches msisdnValidationStatus only
            // through the statusFlow collected in setup.
            scope.launch { inputValidator.validate(msisdn, isContactPickerMsisdn) }
        }
    }

    fun confirmClick(msisdn: Msisdn) {
        // The outcome is not returned here. Progress arrives through giftForwarder.forwarding as
        // isProcessing, and the result through giftForwarder.events.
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
