/*
 * Turns phone numbers into unselected suggestions in the same order, each with a contact name
 * looked up in the map; numbers without an entry get a null name.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.msisdn.Msisdn

private class MsisdnSuggestionsTransform() {
    suspend operator fun invoke(
        msisdns: List<Msisdn>,
        allMsisdns: Map<Msisdn, String>,
    ): List<CreditSelectionViewModel.MsisdnSuggestion> {
        return msisdns.map { msisdn ->
            CreditSelectionViewModel.MsisdnSuggestion(
                msisdn = msisdn,
                contactName = allMsisdns[msisdn],
                selected = false,
            )
        }
    }
}
