package sk.o2.mojeo2.creditsuggestions

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.msisdn.Msisdn

/**
 * Bound as CreditMsisdnSuggestionsRepository in CustomerScope; every write is keyed by the
 * injected customerId.
 */
@ContributesBinding(CustomerScope::class)
@Inject
class CreditMsisdnSuggestionRepositoryImpl(
    dispatcherProvider: DispatcherProviderImpl,
    val customerId: CustomerId,
    val dao: CreditMsisdnSuggestionsDao
) : CreditMsisdnSuggestionsRepository {

    suspend fun saveSuggestion(
        msisdn: Msisdn
    ) {
        // Database work runs on the IO dispatcher, so callers may suspend from the main thread.
        withContext(Dispatchers.IO) {
            // The insert commits or rolls back as one unit.
            dao.suggestionsQueries.transaction {
                dao.suggestionsQueries.insertSuggestions(customerId, msisdn)
            }
        }
    }
}
