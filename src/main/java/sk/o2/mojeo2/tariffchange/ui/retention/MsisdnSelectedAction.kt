/*
 * Link callback that passes the clicked msisdn string, with true as the second argument, to the
 * view model's intent helper to open a custom tab.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

class MsisdnSelectedAction(val viewModel: TariffChangeRetentionViewModel) : (String) -> Unit {
  override operator fun invoke(msisdn: String) {
    viewModel.controllerIntentHelper.openCustomTab(msisdn, true)
  }
}
