/*
 * Removes the chosen number from the state, then opens the missing-numbers dialog if the list has
 * become empty.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.msisdn.Msisdn

private class FreeMsisdnSelectedHandler(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : (Msisdn) -> Unit {

  override fun invoke(msisdn: Msisdn) {
    viewModel.setState(FreeMsisdnsStateUpdate(1, msisdn))
    if (viewModel.state.value.freeMsisdnItems.isEmpty()) {
      viewModel.navigator.openMissingFreeMsisdnsDialog()
    }
  }
}
