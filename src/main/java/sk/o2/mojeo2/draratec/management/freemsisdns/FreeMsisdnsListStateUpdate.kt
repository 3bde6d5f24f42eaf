/*
 * Builds a state reducer that replaces the number list. Type 0 also clears the entry and resets
 * validation to Pending while keeping the initial list, so the change counts as unsaved. Any other
 * type also makes the list the new initial one.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.validation.ValidatorStatus

class FreeMsisdnsListStateUpdate(
  private val type: Int,
  private val items: List<FreeMsisdnItem>
) : (DraraTecManageFreeMsisdnsViewModel.State) -> DraraTecManageFreeMsisdnsViewModel.State {

  override fun invoke(state: DraraTecManageFreeMsisdnsViewModel.State): DraraTecManageFreeMsisdnsViewModel.State = when (type) {
    0 -> state.copy(
      enteredMsisdn = "",
      msisdnValidationStatus = ValidatorStatus.Pending,
      freeMsisdnItems = items,
    )
    else -> state.copy(
      freeMsisdnItems = items,
      initialFreeMsisdnItems = items,
    )
  }
}
