/*
 * A state reducer that replaces the amount suggestions for kind 0, or the msisdn suggestions for
 * any other kind, with the given list.
 */
package sk.o2.mojeo2.payment.creditselection

class SuggestionsUpdater(private val kind: Int, private val list: List<*>) :
    (CreditSelectionViewModel.State) -> CreditSelectionViewModel.State {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: CreditSelectionViewModel.State): CreditSelectionViewModel.State {
        return when (kind) {
            // The cast is unchecked, so wrong element types fail only when elements are later
            // read.
            0 -> state.copy(amountSuggestions = list as List<CreditSelectionViewModel.AmountSuggestion>)
            else -> state.copy(msisdnSuggestions = list as List<CreditSelectionViewModel.MsisdnSuggestion>)
        }
    }
}
