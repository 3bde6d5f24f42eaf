/*
 * Runs the bundling cashback screen by merging subscriber, bundling group, claim progress,
 * pending-claim and SAP availability flows into one State. That State holds the open amount, the
 * amount to claim, the IBAN and the claim eligibility. User actions step the amount by 5, edit the
 * IBAN (checked asynchronously by the input validator) and store a pending OTP flow id on
 * confirmation. When the OTP repository later emits that same id, the claim goes to the claimer,
 * and the claimer's events are routed to controller dialogs. toSavedState flattens the state into
 * SavedStateParams.
 */
package sk.o2.mojeo2.bundling.cashback.management

import kotlin.math.min
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.combine
import sk.o2.base.ui.BaseViewModel
import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSapOperationalStateProviderImpl
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException
import sk.o2.mojeo2.bundling.SapOperationalState
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.cashback.management.BundlingCashbackViewModel.State.ClaimEligibility
import sk.o2.mojeo2.bundling.cashback.management.BundlingCashbackViewModel.State.IbanValue
import sk.o2.mojeo2.bundling.cashback.management.SavedStateParams.IbanValueType
import sk.o2.mojeo2.bundling.cashback.management.SavedStateParams.ValidationStatus
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.regex.RegexHelper
import sk.o2.uuid.RealUuidGenerator
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * The state argument seeds the initial view state; within this class every later change goes
 * through setState, either in the collectors or in the action methods.
 */
class BundlingCashbackViewModel(
  state: State,
  dispatcherProvider: DispatcherProvider,
  private val subscriberRepository: SubscriberRepository,
  private val bundlingRepository: BundlingRepository,
  private val otpRepository: OtpRepository,
  private val cashbackClaimer: BundlingCashbackClaimer,
  private val bundlingSyncer: BundlingSyncer,
  private val sapOperationalStateProvider: BundlingSapOperationalStateProviderImpl,
  private val inputValidator: InputValidator,
  private val uuidGenerator: RealUuidGenerator,
  private val controller: BundlingCashbackController,
) : BaseViewModel<BundlingCashbackViewModel.State, SavedStateParams>(state, dispatcherProvider) {
  /**
   * claimedAmount is kept no higher than openAmount by the combine step and the plus/minus
   * handlers. pendingOtpValidationFlowId is set on confirmation and cleared once a matching OTP
   * event starts the claim.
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
     * Editable holds text typed by the user, with its latest validator status and whether it
     * should be saved; Saved comes from the subscriber's own member record in the bundling group.
     */
    sealed class IbanValue {
      data class Editable(
        val value: String = "",
        val validationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val isSaveRequested: Boolean = false,
      ) : IbanValue()

      data class Saved(val iban: Iban) : IbanValue()
    }

    sealed class ClaimEligibility {
      data object Eligible : ClaimEligibility() {
        override fun toString(): String = "Eligible"
      }
      sealed class Ineligible : ClaimEligibility() {
        data object InsufficientOpenAmount : Ineligible() {
          override fun toString(): String = "InsufficientOpenAmount"
        }

        data object BlockedByPendingClaim : Ineligible() {
          override fun toString(): String = "BlockedByPendingClaim"
        }

        /**
         * Carries the outage end timestamp taken from SapOperationalState.Down.
         */
        data class SapOutage(val outageEndTimestamp: Long) : Ineligible()
      }
    }
  }

  override fun setup() {
    bundlingSyncer.sync()

    scope.launch {
      // Re-runs whenever any of the five flows emits. Returning null drops that emission through
      // filterNotNull, so the previous state stays on screen.
      combine(
        subscriberRepository.loadedSubscriber(),
        bundlingRepository.bundling(),
        cashbackClaimer.isProcessing(),
        bundlingRepository.hasBlockingPendingCashbackClaim(),
        sapOperationalStateProvider.sapOperationalState(),
      ) { subscriber, bundling, isProcessing, hasBlockingPendingClaim, sapOperationalState ->
          val previous = stateFlow.value

          // if subscriber is not present, return null to avoid inconsistent state
          val subscriber = subscriber ?: return@combine null

          // A non-eligible bundling or a missing group leaves the current state untouched.
          val eligibleBundling = bundling as? Bundling.Eligible ?: return@combine null
          val bundlingGroup = eligibleBundling.group ?: return@combine null

          val openAmount = bundlingGroup.sharedCashbackBalance?.amount ?: 0.0
          // Keeps the user's chosen amount unless the open amount shrank below it. For example, a
          // previous 50 with open 30 gives 30. A previous 0 (the default) starts at the full open
          // amount.
          val claimedAmount = if (previous.claimedAmount > 0.0) {
            min(previous.claimedAmount, openAmount)
          } else {
            openAmount
          }
          val subscriberBundlingMember = bundlingGroup.members.findSelfMember(subscriber)
          val subscriberSavedIban = subscriberBundlingMember?.iban
          // An IBAN stored on the member always wins. If it disappears, the field resets to an
          // empty Editable instead of keeping a stale Saved value. Otherwise the user's
          // in-progress edit is preserved.
          val ibanValue =
            when {
              subscriberSavedIban != null -> IbanValue.Saved(subscriberSavedIban)
              previous.ibanValue is IbanValue.Saved -> IbanValue.Editable()
              else -> previous.ibanValue
            }

          // A blocking pending claim overrides everything. Otherwise a positive open amount is
          // claimable only while SAP is Up. For example, open 20 with SAP Down and no pending
          // claim gives SapOutage.
          val claimEligibility = when {
            hasBlockingPendingClaim -> ClaimEligibility.Ineligible.BlockedByPendingClaim
            openAmount > 0.0 -> when (sapOperationalState) {
              is SapOperationalState.Down -> ClaimEligibility.Ineligible.SapOutage(sapOperationalState.outageEndTimestamp)
              SapOperationalState.Up -> ClaimEligibility.Eligible
            }

            else -> ClaimEligibility.Ineligible.InsufficientOpenAmount
          }

          // The pending OTP flow id is copied over because none of the combined flows carry it.
          State(
            openAmount = openAmount,
            claimedAmount = claimedAmount,
            ibanValue = ibanValue,
            pendingOtpValidationFlowId = previous.pendingOtpValidationFlowId,
            claimEligibility = claimEligibility,
            isProcessing = isProcessing,
          )
        }
        .filterNotNull()
        .collect { state ->
          setState { state }
        }
    }

    scope.launch {
      // Validator results only touch an Editable IBAN; a Saved one is left as is.
      inputValidator.statusFlow.collect { status ->
        setState {
          val editedIbanValue =
            (ibanValue as? IbanValue.Editable)?.copy(validationStatus = status)
          copy(ibanValue = editedIbanValue ?: ibanValue)
        }
      }
    }

    scope.launch {
      otpRepository.otpValidationEvents().collect { flowId ->
        val state = stateFlow.value
        val ibanValue = state.ibanValue

        // Events for any other OTP flow are ignored.
        if (state.pendingOtpValidationFlowId == flowId) {
          val iban =
            when (ibanValue) {
              is IbanValue.Editable -> {
                // An edited IBAN is re-checked against the SK pattern. If it fails, nothing is
                // claimed and the pending flow id stays set.
                if (RegexHelper.isValidIban(ibanValue.value, "SK")) Iban(ibanValue.value) else null
              }

              is IbanValue.Saved -> ibanValue.iban
            }
          if (iban != null) {
            val isSaved = (ibanValue as? IbanValue.Editable)?.isSaveRequested ?: false
            // Clearing the id before claiming means a repeated event with the same id no longer
            // matches the check above.
            setState { copy(pendingOtpValidationFlowId = null) }
            // Uses the amount from the state snapshot read when the event arrived.
            cashbackClaimer.claimCashback(state.claimedAmount, iban, isSaved)
          }
        }
      }
    }

    scope.launch {
      cashbackClaimer.events().collect { claimCashbackEvent ->
        when (claimCashbackEvent) {
          is BundlingCashbackClaimer.Event.ClaimCashbackEvent.Success -> {
            // Claim events without a handling branch fall through to the else branch and are
            // ignored.
            controller.showClaimSuccessDialog()
          }
          is BundlingCashbackClaimer.Event.ClaimCashbackEvent.Error -> {
            val e = claimCashbackEvent.exception
            // A ClaimBundlingCashbackException gets its own dialog; any other exception is shown
            // as a general error.
            if (e is ClaimBundlingCashbackException) {
              controller.showClaimErrorDialog(e)
            } else {
              controller.showGeneralError(e)
            }
          }
          is BundlingCashbackClaimer.Event.DeleteIbanEvent.Error -> {
            // A failed IBAN deletion is shown as a general error.
            controller.showGeneralError(claimCashbackEvent.exception)
          }
          else -> Unit
        }
      }
    }
  }

  /**
   * The ceiling is applied last, so an open amount below 5 wins. For example, claimed 10 with open
   * 3 gives 5, then 3; claimed 7 with open 20 gives 5.
   */
  fun minusClicked() {
    // Never go below the minimal claimable amount, nor above the open amount
    setState { copy(claimedAmount = (claimedAmount - 5.0).coerceAtLeast(5.0).coerceAtMost(openAmount)) }
  }

  fun plusClicked() {
    // For example, claimed 25 with open 27 gives 27.
    setState { copy(claimedAmount = (claimedAmount + 5.0).coerceAtMost(openAmount)) }
  }

  fun ibanEntered(iban: String) {
    // Typing over a Saved IBAN switches to a fresh Editable. The previous validation status and
    // save flag are carried over only when the value was already Editable.
    val editable =
      (stateFlow.value.ibanValue as? IbanValue.Editable ?: IbanValue.Editable()).copy(value = iban)
    setState { copy(ibanValue = editable) }
    // The validation result comes back later through the statusFlow collector in setup.
    scope.launch {
      inputValidator.validate(iban, false)
    }
  }

  /**
   * A null ibanValue keeps the current one, such as a Saved IBAN. This only records the OTP flow
   * id; the claim itself waits for the matching OTP event.
   */
  fun claimConfirmed(ibanValue: IbanValue.Editable?, otpValidationFlowId: OtpValidationFlowId?) {
    setState {
      copy(
        pendingOtpValidationFlowId = otpValidationFlowId,
        ibanValue = ibanValue ?: this.ibanValue,
      )
    }
  }

  /**
   * A Saved IBAN is stored as its raw string, with a null validation status and the save flag
   * false.
   */
  override fun toSavedState() =
    stateFlow.value.run {
      SavedStateParams(
        claimedAmount = claimedAmount,
        ibanValueType =
          when (ibanValue) {
            is IbanValue.Editable -> IbanValueType.EDITABLE
            is IbanValue.Saved -> IbanValueType.SAVED
          },
        ibanValue =
          when (ibanValue) {
            is IbanValue.Editable -> ibanValue.value
            is IbanValue.Saved -> ibanValue.iban.value
          },
        ibanValidationStatus =
          when (ibanValue) {
            is IbanValue.Editable -> {
              // Maps each validator status one-to-one onto the saved-state enum.
              when (ibanValue.validationStatus) {
                ValidatorStatus.Pending -> ValidationStatus.PENDING
                ValidatorStatus.Valid -> ValidationStatus.VALID
                ValidatorStatus.Invalid -> ValidationStatus.INVALID
              }
            }
            is IbanValue.Saved -> null
          },
        isSaveIbanRequested =
          when (ibanValue) {
            is IbanValue.Editable -> ibanValue.isSaveRequested
            is IbanValue.Saved -> false
          },
        pendingOtpValidationFlowId = pendingOtpValidationFlowId?.value,
      )
    }
}
