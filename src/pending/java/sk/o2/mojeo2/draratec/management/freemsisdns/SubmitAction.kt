/*
 * Handles submit. With nothing entered, an empty list opens the missing-numbers dialog and a
 * non-empty list shows the confirmation dialog. An entered number proceeds in a coroutine only
 * when validation reports Valid; otherwise nothing happens.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import kotlinx.coroutines.launch
import sk.o2.conductor.util.showIfAbsent
import sk.o2.validation.ValidatorStatus

private class SubmitAction(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : () -> Unit {

  override fun invoke() {
    val navigator = viewModel.navigator
    val state = viewModel.state.value
    val freeMsisdns = state.freeMsisdnItems

    if (state.enteredMsisdn.isEmpty()) {
      if (freeMsisdns.isEmpty()) {
        navigator.openMissingFreeMsisdnsDialog()
      } else {
        navigator.router.showIfAbsent("kid_sim_manage_free_msisdns_confirmation") {
          DraraTecManageFreeMsisdnsConfirmationController(navigator)
        }
      }
    } else if (state.enteredMsisdn.isNotEmpty() && state.msisdnValidationStatus == ValidatorStatus.Valid) {
      viewModel.viewModelScope.launch {
        proceedClick(state, viewModel)
      }
    }
  }
}
