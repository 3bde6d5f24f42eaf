/*
 * Runs the cashback claim screen: it merges subscriber, bundling group, claim status and SAP
 * availability into one State, tracks the IBAN input and its validation, and starts a claim once a
 * matching OTP validation completes. setup launches four collectors in viewModelScope, and each of
 * them writes through setState. The combine collector rebuilds State but carries claimedAmount,
 * ibanValue and the pending OTP flow id over from the previous state. Claim outcome events from
 * the claimer are routed to controller dialogs.
 */
package sk.o2.mojeo2.bundling2.cashback.management

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.combine
import sk.o2.base.ui.BaseViewModel
import sk.o2.base.ui.SavedState
import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2CashbackClaimer
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2SapOperationalStateProviderImpl
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.bundling2.ClaimBundling2CashbackException
import sk.o2.mojeo2.bundling2.SapOperationalState
import sk.o2.mojeo2.bundling2.findSelfMember
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.regex.RegexHelper
import sk.o2.uuid.RealUuidGenerator
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import kotlin.math.min

/**
 * inputValidator is public so helpers such as IbanEnteredValidation can trigger validation; its
 * results come back through the validationStatus collector in setup.
 */
internal class Bundling2CashbackViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val bundling2Repository: Bundling2Repository,
    private val otpRepository: OtpRepository,
    private val cashbackClaimer: Bundling2CashbackClaimer,
    private val bundling2Syncer: Bundling2Syncer,
    private val sapOperationalStateProvider: Bundling2SapOperationalStateProviderImpl,
    val inputValidator: InputValidator,
    private val uuidGenerator: RealUuidGenerator,
    private val controller: Bundling2CashbackController,
) : BaseViewModel<Bundling2CashbackViewModel.State, SavedStateParams>(state, dispatcherProvider) {

    /**
     * claimedAmount is the user's chosen amount, capped at openAmount by the combine collector and
     * PlusClickedUpdate; pendingOtpValidationFlowId is set while a claim waits for OTP
     * confirmation and cleared just before the claim is sent.
     */
    data class State(
        val openAmount: Double = 0.0,
        val claimedAmount: Double = 0.0,
        val ibanValue: IbanValue = IbanValue.Editable(),
        val pendingOtpValidationFlowId: OtpValidationFlowId? = null,
        val claimEligibility: ClaimEligibility = ClaimEligibility.Ineligible.InsufficientOpenAmount,
        val isProcessing: Boolean = false,
    ) {

        /**
         * Editable holds the typed text, its validation status and whether the user asked to store
         * it; Saved holds an IBAN taken from the self member's note.
         */
        sealed class IbanValue {
            data class Editable(
                val value: String,
                val validationStatus: ValidatorStatus,
                val isSaveRequested: Boolean,
            ) : IbanValue() {
                /**
                 * Starting input is empty text, Pending status and no save request; the combine
                 * collector also falls back to it when a stored IBAN disappears.
                 */
                constructor() : this("", ValidatorStatus.Pending, false)
            }

            data class Saved(
                val iban: Iban,
            ) : IbanValue()
        }

        sealed class ClaimEligibility {
            object Eligible : ClaimEligibility()

            sealed class Ineligible : ClaimEligibility() {
                object InsufficientOpenAmount : Ineligible()

                object BlockedByPendingClaim : Ineligible()

                /**
                 * The end timestamp is copied from SapOperationalState.Down.
                 */
                data class SapOutage(
                    val outageEndTimestamp: Long,
                ) : Ineligible()
            }
        }
    }

    /**
     * Only claimedAmount, the IBAN fields and the pending OTP flow id are saved; openAmount,
     * claimEligibility and isProcessing are rebuilt by the collectors started in setup.
     */
    override fun toSavedState(): SavedState {
        val state = state.value
        // A saved IBAN writes its raw string with a null validation status and isSaveRequested
        // false.
        val (ibanValueType, value, validationStatus, isSaveRequested) =
            when (val ibanValue = state.ibanValue) {
                is State.IbanValue.Editable -> {
                    IbanRelatedParams(
                        SavedStateParams.IbanValueType.EDITABLE,
                        ibanValue.value,
                        when (ibanValue.validationStatus) {
                            ValidatorStatus.Pending -> SavedStateParams.ValidationStatus.PENDING
                            ValidatorStatus.Valid -> SavedStateParams.ValidationStatus.VALID
                            ValidatorStatus.Invalid -> SavedStateParams.ValidationStatus.INVALID
                        },
                        ibanValue.isSaveRequested,
                    )
                }
                is State.IbanValue.Saved -> {
                    IbanRelatedParams(
                        SavedStateParams.IbanValueType.SAVED,
                        ibanValue.iban.value,
                        null,
                        false,
                    )
                }
            }
        return SavedStateParams(
            state.claimedAmount,
            ibanValueType,
            value,
            validationStatus,
            isSaveRequested,
            state.pendingOtpValidationFlowId?.value,
        )
    }

    override fun setup() {
        // Sync is stopped before the collectors start, and nothing in this class restarts it.
        bundling2Syncer.stopSync()

        viewModelScope.launch {
            // Each combined emission rebuilds the whole State; a null result (no active
            // subscriber, a non-Eligible bundling state or no group) is dropped by filterNotNull,
            // so the screen keeps its last state.
            combine(
                subscriberRepository.activeSubscriber,
                bundling2Repository.observeSelfMember(),
                cashbackClaimer.state,
                bundling2Repository.observeCashbackClaims(),
                sapOperationalStateProvider.operationalState,
            ) { activeSubscriber, bundling2Data, isProcessing, pendingClaims, sapOperationalState ->
                val previousState = state.value

                if (activeSubscriber == null) {
                    return@combine null
                }
                val bundling2Data = bundling2Data as? Bundling2.Eligible ?: return@combine null
                val group = bundling2Data.group ?: return@combine null
                // A missing subscription counts as an open amount of zero, which makes the claim
                // ineligible unless a pending claim takes precedence.
                val openAmount = group.subscription?.openAmount ?: 0.0
                // Example: a previous choice of 20 with openAmount 15 becomes 15, while a previous
                // 0 takes the full openAmount, such as 30.
                val claimedAmount = previousState.claimedAmount.takeIf { it > 0 }?.let { min(it, openAmount) } ?: openAmount
                val selfMember = group.members.findSelfMember(activeSubscriber)

                State(
                    openAmount = openAmount,
                    claimedAmount = claimedAmount,
                    // A stored IBAN wins; without one a previously saved value falls back to an empty input
                    ibanValue = selfMember?.note?.let { State.IbanValue.Saved(iban = it) }
                        ?: previousState.ibanValue.let {
                            if (it is State.IbanValue.Saved) {
                                State.IbanValue.Editable()
                            } else {
                                it
                            }
                        },
                    pendingOtpValidationFlowId = previousState.pendingOtpValidationFlowId,
                    claimEligibility = when {
                        pendingClaims -> State.ClaimEligibility.Ineligible.BlockedByPendingClaim
                        openAmount > 0.0 -> {
                            when (sapOperationalState) {
                                is SapOperationalState.Down ->
                                    State.ClaimEligibility.Ineligible.SapOutage(sapOperationalState.outageEndTimestamp)

                                SapOperationalState.Up ->
                                    State.ClaimEligibility.Eligible
                            }
                        }
                        else -> State.ClaimEligibility.Ineligible.InsufficientOpenAmount
                    },
                    isProcessing = isProcessing,
                )
            }
                .filterNotNull()
                .collect { state ->
                    setState { state }
                }
        }

        viewModelScope.launch {
            // Only an Editable IBAN receives the status; a Saved IBAN is left unchanged.
            inputValidator.validationStatus.collect { status ->
                setState {
                    copy(
                        ibanValue = ibanValue.let {
                            (it as? State.IbanValue.Editable)?.copy(
                                validationStatus = status,
                            ) ?: it
                        },
                    )
                }
            }
        }

        viewModelScope.launch {
            // Each completed OTP validation is compared with the flow this screen started, and
            // events for other flows are ignored.
            otpRepository.otpValidationEvents().collect { flowId ->
                val state = state.value
                val ibanValue = state.ibanValue
                if (state.pendingOtpValidationFlowId == flowId) {
                    val iban = when (ibanValue) {
                        is State.IbanValue.Editable -> {
                            // An Editable value must pass the SK IBAN check; if it fails, no claim
                            // is made and the pending flow id stays set.
                            if (RegexHelper.isValidIban(ibanValue.value, "SK")) {
                                Iban(ibanValue.value)
                            } else {
                                null
                            }
                        }
                        is State.IbanValue.Saved -> {
                            ibanValue.iban
                        }
                    }
                    if (iban != null) {
                        // The pending id is cleared before claiming, so a repeated event for the
                        // same flow no longer matches.
                        setState { copy(pendingOtpValidationFlowId = null) }
                        // The amount comes from the snapshot taken when the event arrived;
                        // updateSavedIban is true only for an Editable value whose save was
                        // requested.
                        cashbackClaimer.claimCashback(
                            amount = state.claimedAmount,
                            iban = iban,
                            updateSavedIban = (ibanValue as? State.IbanValue.Editable)?.isSaveRequested ?: false,
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // A ClaimBundling2CashbackException gets the claim-specific error dialog and any other
            // claim throwable gets the general one; a failed IBAN deletion also shows the general
            // dialog, and every other event is ignored.
            cashbackClaimer.events.collect {
                when (it) {
                    is Bundling2CashbackClaimer.Event.ClaimCashbackEvent.Success -> {
                        controller.showClaimSuccessDialog()
                    }
                    is Bundling2CashbackClaimer.Event.ClaimCashbackEvent.Error -> {
                        when (it.throwable) {
                            is ClaimBundling2CashbackException -> {
                                controller.showClaimErrorDialog(it.throwable)
                            }
                            else -> {
                                controller.showGeneralErrorDialog(it.throwable)
                            }
                        }
                    }
                    is Bundling2CashbackClaimer.Event.DeleteIbanEvent.Error -> {
                        controller.showGeneralErrorDialog(it.throwable)
                    }
                    else -> Unit
                }
            }
        }
    }
}
