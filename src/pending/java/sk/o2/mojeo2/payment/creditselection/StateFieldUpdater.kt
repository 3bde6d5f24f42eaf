/*
 * A state reducer that sets one field chosen by kind: 0 the msisdn text, 1 the bonus, and any
 * other kind the msisdn validator status. The value must have that field's type, or the cast
 * throws.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.formatter.Price
import sk.o2.validation.ValidatorStatus

class StateFieldUpdater(private val kind: Int, private val value: Any) :
    (CreditSelectionViewModel.State) -> CreditSelectionViewModel.State {
    override fun invoke(state: CreditSelectionViewModel.State): CreditSelectionViewModel.State {
        return when (kind) {
            0 -> state.copy(msisdnText = value as String)
            // Setting the bonus also clears its validity.
            1 -> state.copy(bonusValidity = null, bonus = value as Price)
            else -> state.copy(msisdnValidatorStatus = value as ValidatorStatus)
        }
    }
}
