/*
 * Forwards typed text to the view model as an unforced number change.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

private class MsisdnInputHandler(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : (String) -> Unit {

  override fun invoke(msisdn: String) {
    viewModel.onMsisdnChanged(msisdn, forced = false)
  }

}
