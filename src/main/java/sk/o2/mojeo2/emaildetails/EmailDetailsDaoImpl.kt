/*
 * Persists email details in the database, one record per subscriber, and streams them back. save
 * runs inside a transaction and either deletes or inserts; observe turns the select query into a
 * Flow that emits again when the table changes and runs its queries on the IO dispatcher.
 */
package sk.o2.mojeo2.emaildetails

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class EmailDetailsDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val emailDetailsQueries: EmailDetailsQueries,
) : EmailDetailsDao {
    override fun save(details: EmailDetails?, subscriberId: SubscriberId) {
        emailDetailsQueries.transaction {
            // Null details remove the subscriber's row, so observe gives null.
            if (details == null) {
                emailDetailsQueries.deleteBySubscriberId(subscriberId)
            } else {
                emailDetailsQueries.insert(
                    subscriberId = subscriberId,
                    email = details.email,
                    status = details.status,
                )
            }
        }
    }

    /**
     * mapToOneOrNull emits null when the subscriber has no row, which matches what save with null
     * leaves behind.
     */
    override fun observe(subscriberId: SubscriberId): Flow<EmailDetails?> {
        return emailDetailsQueries
            .selectBySubscriberId(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }
}

/**
 * Parameters follow the columns that selectBySubscriberId returns; the subscriberId column is
 * dropped because EmailDetails does not hold it.
 */
private fun mapper(
    email: String?,
    status: EmailDetails.Status,
    subscriberId: SubscriberId,
): EmailDetails = EmailDetails(email, status)
