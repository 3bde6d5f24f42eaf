package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSapOperationalStateProvider
import sk.o2.mojeo2.bundling.cashback.claim.di.BundlingCashbackClaimControllerGraph
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.uuid.UuidGenerator
import sk.o2.validation.IbanValidatorRule
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * Claim of the group's shared cashback: the amount in steps of 5.0, a voucher or a bank transfer,
 * confirmed with an SMS code. The claim is sent once the OTP flow started for it is validated.
 */
class BundlingCashbackClaimViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val cashbackRepository: BundlingCashbackRepository,
    val otpRepository: OtpRepository,
    val cashbackClaimer: BundlingCashbackClaimer,
    val sapOperationalStateProvider: BundlingSapOperationalStateProvider,
    val uuidGenerator: UuidGenerator,
    val ibanValidator: InputValidator,
    val controller: BundlingCashbackClaimController,
) : BaseViewModel<BundlingCashbackClaimViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val payoutMethod: PayoutMethod,
        val selectedCashbackAmount: Double,
        val maxAmount: Double,
        val ibanValue: IbanValue,
        val claimEligibility: ClaimEligibility,
        val isProcessing: Boolean,
        val otpValidationFlowId: OtpValidationFlowId?,
    ) {
        enum class PayoutMethod { VOUCHER, IBAN }

        sealed class IbanValue {
            /** Typed by the user; [isSaveRequested] stores it with the member after the claim. */
            data class Editable(
                val value: String = "",
                val validatorStatus: ValidatorStatus? = null,
                val isSaveRequested: Boolean = false,
            ) : IbanValue()

            /** The member's stored IBAN, read-only. */
            data class Saved(val value: String) : IbanValue()
        }

        sealed class ClaimEligibility {
            data object Eligible : ClaimEligibility()

            sealed class Ineligible : ClaimEligibility() {
                data object InsufficientOpenAmount : Ineligible()
                data object BlockedByPendingClaim : Ineligible()
                /** Claims are refused until [timestamp], the end of the outage. */
                data class SapOutage(val timestamp: Long) : Ineligible()
            }
        }
    }

    override fun setup() {
        scope.launch { BundlingCashbackClaimViewModelSetup1.setupFlows(this@BundlingCashbackClaimViewModel) }
        scope.launch { BundlingCashbackClaimViewModelSetup2.collectValidatorStatus(this@BundlingCashbackClaimViewModel) }
        scope.launch { BundlingCashbackClaimViewModelSetup3.collectOtpFlowIds(this@BundlingCashbackClaimViewModel) }
        scope.launch { BundlingCashbackClaimViewModelSetup4.collectClaimEvents(this@BundlingCashbackClaimViewModel) }
    }

    /** Validates a typed IBAN; the outcome reaches the state through the validator's status flow. */
    fun validateIban(iban: String) {
        scope.launch { BundlingCashbackClaimViewModelIbanEntered.ibanEntered(this@BundlingCashbackClaimViewModel, iban) }
    }

    /** From the confirmation screen: whether a typed IBAN is stored after the claim. */
    fun onSaveIbanChanged(save: Boolean) {
        updateState {
            copy(ibanValue = (ibanValue as? State.IbanValue.Editable)?.copy(isSaveRequested = save) ?: ibanValue)
        }
    }

    /**
     * From the confirmation screen: a new OTP flow is started for this claim; the claim is sent
     * when that flow is validated (see [BundlingCashbackClaimViewModelSetup3]).
     */
    fun onClaimConfirmed() {
        val flowId = OtpValidationFlowId(uuidGenerator.generate().toString())
        updateState { copy(otpValidationFlowId = flowId) }
        controller.router.pushController(controllerRegistryOf(controller).openOtp(flowId.value).toClipRectTransaction())
    }

    fun onDeleteSavedIbanClick() = cashbackClaimer.deleteIban()
}

/**
 * Builds the view model from the subscriber graph; the IBAN field starts empty and the voucher is
 * preselected.
 */
fun createViewModel(
    controller: BundlingCashbackClaimController,
    graph: BundlingCashbackClaimControllerGraph,
    @Suppress("UNUSED_PARAMETER") savedState: String?,
): BundlingCashbackClaimViewModel {
    val factory = graph.bundlingCashbackClaimViewModelFactory
    return BundlingCashbackClaimViewModel(
        BundlingCashbackClaimViewModel.State(
            payoutMethod = BundlingCashbackClaimViewModel.State.PayoutMethod.VOUCHER,
            selectedCashbackAmount = 0.0,
            maxAmount = 0.0,
            ibanValue = BundlingCashbackClaimViewModel.State.IbanValue.Editable(),
            claimEligibility = BundlingCashbackClaimViewModel.State.ClaimEligibility.Ineligible.InsufficientOpenAmount,
            isProcessing = false,
            otpValidationFlowId = null,
        ),
        factory.dispatcherProvider,
        factory.subscriberRepository,
        factory.bundlingRepository,
        factory.cashbackRepository,
        factory.otpRepository,
        factory.cashbackClaimer,
        factory.sapOperationalStateProvider,
        factory.uuidGenerator,
        InputValidator(IbanValidatorRule()),
        controller,
    )
}
