package sk.o2.registeredcard

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.registeredcard.db.RegisteredCardQueries

@Inject
class RegisteredCardDao(
    val registeredCardQueries: RegisteredCardQueries,
    val dispatcherProvider: DispatcherProvider
) {
    /**
     * Re-emits after each table change, null when no row exists; throws if the query returns
     * several rows.
     */
    fun registeredCard(): Flow<RegisteredCard?> =
        registeredCardQueries.registeredCard(::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.Default)

    /**
     * One-shot read off the caller's dispatcher; executeAsOneOrNull throws on more than one row.
     */
    suspend fun loadRegisteredCard(): RegisteredCard? = withContext(dispatcherProvider.Default) {
        registeredCardQueries.registeredCard(::mapper).executeAsOneOrNull()
    }
}

private fun mapper(
    id: Long,
    number: String,
    consent: String?
): RegisteredCard = RegisteredCard(
    id = id,
    number = number,
    consent = consent
)
