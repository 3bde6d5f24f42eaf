package sk.o2.mojeo2.bundling.cashback.claim

import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State
import sk.o2.validation.ValidatorStatus

// Applies one pending change to the cashback claim screen state.
internal class ClaimStateUpdater(
    private val field: Field,
) : (State) -> State {

    /**
     * Each variant replaces one part of the state; WholeState replaces the entire state and drops
     * every earlier change.
     */
    sealed interface Field {
        class PayoutMethod(val value: State.PayoutMethod) : Field
        class IbanValue(val value: State.IbanValue.Editable) : Field
        class WholeState(val value: State) : Field
        class IbanValidatorStatus(val value: ValidatorStatus) : Field
    }

    /**
     * Returns a new state and leaves the given one unchanged.
     */
    override fun invoke(state: State): State = when (field) {
        is Field.PayoutMethod -> state.copy(payoutMethod = field.value)
        is Field.IbanValue -> state.copy(ibanValue = field.value)
        is Field.WholeState -> field.value
        // A saved IBAN is not validated, so only an editable one takes the new status.
        is Field.IbanValidatorStatus -> state.copy(
            ibanValue = (state.ibanValue as? State.IbanValue.Editable)
                ?.copy(validatorStatus = field.value)
                ?: state.ibanValue,
        )
    }
}
