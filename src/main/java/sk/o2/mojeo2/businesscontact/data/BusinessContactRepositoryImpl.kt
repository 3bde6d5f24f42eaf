/*
 * Keeps the subscriber's business contact in the local store and serves it only while the
 * permission resolver reports GRANTED. sync reads the primary sales account from the customer
 * details API, builds a contact from it and writes that contact with the current clock time.
 * businessContact combines the permission flow with the stored row. lastSyncTimestamp reads the
 * stored time back.
 */
package sk.o2.mojeo2.businesscontact.data

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import sk.o2.base.value.Email
import sk.o2.base.value.emailOrNull
import sk.o2.clock.toEpochMillis
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.customerdetails.ApiCustomerDetailsRequestField
import sk.o2.mojeo2.customerdetails.CustomerDetailsApiClient
import sk.o2.msisdn.parseSecondary
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.base.di.SubscriberScope

@Inject
@ContributesBinding(SubscriberScope::class, binding = binding<BusinessContactRepository>())
@SingleIn(SubscriberScope::class)
public class BusinessContactRepositoryImpl(
    private val customerDetailsApiClient: CustomerDetailsApiClient,
    private val customerId: CustomerId,
    private val dao: BusinessContactDao,
    private val clock: Clock,
    private val permissionResolver: PermissionResolver,
) : BusinessContactRepository {

    public override fun businessContact(): Flow<BusinessContact?> {
        val permissionFlow = permissionResolver.permission(
            PermissionMappers(
                { Permission.GRANTED },
                { Permission.GRANTED },
            ),
        )

        // combine emits once both flows have emitted and again whenever either changes. Any
        // permission other than GRANTED yields null but leaves the stored row untouched.
        return combine(permissionFlow, dao.businessContact(customerId)) { permission, contact ->
            when (permission) {
                Permission.GRANTED -> contact
                else -> null
            }
        }
    }

    override suspend fun sync() {
        val permissionFlow = permissionResolver.permission(
            PermissionMappers(
                { Permission.GRANTED },
                { Permission.GRANTED },
            ),
        )

        // Only the first permission value is used. Without GRANTED, sync returns before calling
        // the API or touching the store.
        val permission = permissionFlow.first()
        if (permission != Permission.GRANTED) {
            return
        }

        val customerDetails = customerDetailsApiClient.customerDetails(
            customerId,
            setOf(ApiCustomerDetailsRequestField.PRIMARY_SALES_ACCOUNT),
        )
        val primarySalesAccount = customerDetails.primarySalesAccount

        // A missing account, a null name or an empty name throws IllegalStateException, so nothing
        // is written.
        val name = primarySalesAccount?.name?.takeUnless(String::isEmpty)
            ?: error("Business contact name is null or empty.")

        val contact = BusinessContact(
            name = name,
            msisdn = primarySalesAccount?.phone?.let {
                parseSecondary(it)
            },
            email = primarySalesAccount?.let {
                it.email
                    ?.let(::emailOrNull)
            },
            availability = primarySalesAccount?.availability,
        )

        val syncTimestamp = clock.toEpochMillis()

        // The email is stored from the parsed value, so when emailOrNull returns null for the API
        // string, the stored email is null.
        dao.apply {
            insertOrReplace(
                name = name,
                email = contact.email?.value,
                msisdn = contact.msisdn,
                availability = contact.availability,
                customerId = customerId,
                syncTimestamp = syncTimestamp,
            )
        }
    }

    override fun lastSyncTimestamp(): Long {
        val syncTimestamp = dao.syncTimestampQueryGetOneOrNull(customerId)

        // 0 stands for never synced, meaning no row exists for this customer.
        return syncTimestamp ?: 0L
    }
}
