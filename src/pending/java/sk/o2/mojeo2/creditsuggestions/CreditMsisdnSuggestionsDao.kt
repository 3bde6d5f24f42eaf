package sk.o2.mojeo2.creditsuggestions

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries

/**
 * Holds the credit suggestion queries for the repository to call.
 */
@Inject
class CreditMsisdnSuggestionsDao(
    dispatcherProvider: DispatcherProviderImpl,
    val suggestionsQueries: CreditSuggestionQueries,
) {
}
