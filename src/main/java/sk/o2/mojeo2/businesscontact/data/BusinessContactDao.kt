/*
 * Reads and writes the stored business contact of a customer through the generated queries. Reads
 * come as a flow that emits again whenever the query result changes, with each row turned into a
 * BusinessContact by mapper. Writes and the timestamp lookup run on the calling thread.
 */
package sk.o2.mojeo2.businesscontact.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.base.value.Email
import sk.o2.base.value.emailOrNull
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.msisdn.Msisdn

@Inject
public class BusinessContactDao(
    private val dispatcherProvider: DispatcherProvider,
    private val businessContactQueries: BusinessContactQueries,
) {
    /**
     * mapToOneOrNull runs the query on the io dispatcher and emits null when the customer has no
     * row.
     */
    public fun businessContact(customerId: CustomerId): Flow<BusinessContact?> =
        businessContactQueries.businessContacts(customerId, mapper = ::mapper)
            .asFlow()
            .mapToOneOrNull(context = dispatcherProvider.io)

    public fun insertOrReplace(
        name: String,
        email: String?,
        msisdn: Msisdn?,
        availability: String?,
        customerId: CustomerId,
        syncTimestamp: Long,
    ) {
        businessContactQueries.insertOrReplace(
            name = name,
            email = email,
            msisdn = msisdn,
            availability = availability,
            customerId = customerId,
            syncTimestamp = syncTimestamp,
        )
    }

    public fun syncTimestampQueryGetOneOrNull(customerId: CustomerId): Long? =
        businessContactQueries.syncTimestamp(customerId).executeAsOneOrNull()
}

/**
 * A null stored email stays null without calling emailOrNull, and any other string is converted by
 * it.
 */
public fun mapper(
    name: String,
    email: String?,
    msisdn: Msisdn?,
    availability: String?,
): BusinessContact =
    BusinessContact(
        name = name,
        email = email?.let(::emailOrNull),
        msisdn = msisdn,
        availability = availability,
    )
