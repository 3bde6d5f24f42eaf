/*
 * Fills the number from a tapped contact suggestion through the same onMsisdnChanged call as
 * typing, formatted with formatMsisdn and flagged isFromSuggestion.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.formatter.formatMsisdn

internal class SuggestionSelectedAction(
    private val viewModel: CreditSelectionViewModel
) : (CreditSelectionViewModel.MsisdnSuggestion) -> Unit {
  override fun invoke(value: CreditSelectionViewModel.MsisdnSuggestion) {
    viewModel.onMsisdnChanged(value.msisdn.formatMsisdn(), isFromSuggestion = true)
  }
}
