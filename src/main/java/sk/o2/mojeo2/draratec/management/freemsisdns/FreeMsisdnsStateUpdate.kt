package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.msisdn.Msisdn
import sk.o2.validation.ValidatorStatus

// type 0 sets the entered msisdn, 1 removes a free msisdn, any other sets the validation status
class FreeMsisdnsStateUpdate(
  private val type: Int,
  private val value: Any
) : (DraraTecManageFreeMsisdnsViewModel.State) -> DraraTecManageFreeMsisdnsViewModel.State {

  /**
   * The value's class must match the type, or the cast throws ClassCastException.
   */
  override fun invoke(state: DraraTecManageFreeMsisdnsViewModel.State): DraraTecManageFreeMsisdnsViewModel.State = when (type) {
    0 -> state.copy(enteredMsisdn = value as String)
    1 -> {
      val msisdn = value as Msisdn
      // Drops every matching item, duplicates included; an absent number leaves the list
      // unchanged.
      state.copy(freeMsisdnItems = state.freeMsisdnItems.filter { it.msisdn != msisdn })
    }
    else -> state.copy(msisdnValidationStatus = value as ValidatorStatus)
  }
}
