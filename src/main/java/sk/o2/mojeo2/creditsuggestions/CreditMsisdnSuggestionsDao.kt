/*
 * Injectable wrapper that exposes CreditSuggestionQueries, through which the repository runs its
 * reads, writes and transactions.
 */
package sk.o2.mojeo2.creditsuggestions

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries

@Inject
class CreditMsisdnSuggestionsDao(
    dispatcherProvider: DispatcherProvider,
    val suggestionsQueries: CreditSuggestionQueries,
) {
}
