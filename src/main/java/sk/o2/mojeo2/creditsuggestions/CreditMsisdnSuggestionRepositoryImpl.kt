package sk.o2.mojeo2.creditsuggestions

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.base.di.CustomerScope
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.creditsuggestions.db.MsisdnSuggestion
import sk.o2.msisdn.Msisdn

@ContributesBinding(CustomerScope::class)
@Inject
class CreditMsisdnSuggestionRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    val customerId: CustomerId,
    val dao: CreditMsisdnSuggestionsDao
) : CreditMsisdnSuggestionsRepository {

    /**
     * The numbers topped up before, most recent first; empty until the first top-up.
     */
    fun observeMsisdnSuggestions(): Flow<List<Msisdn>> =
        dao.suggestionsQueries.suggestions(customerId)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it?.msisdns.orEmpty() }

    /**
     * Puts msisdn first; a number already suggested moves to the front instead of repeating.
     */
    suspend fun saveSuggestion(
        msisdn: Msisdn
    ) {
        // Database work runs on the IO dispatcher, so callers may suspend from the main thread.
        withContext(dispatcherProvider.io) {
            // Reading and writing the list commit or roll back as one unit.
            dao.suggestionsQueries.transaction {
                val stored = dao.suggestionsQueries.suggestions(customerId).executeAsOneOrNull()?.msisdns.orEmpty()
                dao.suggestionsQueries.saveSuggestions(
                    customerId,
                    MsisdnSuggestion(listOf(msisdn) + stored.filter { it != msisdn }),
                )
            }
        }
    }
}
