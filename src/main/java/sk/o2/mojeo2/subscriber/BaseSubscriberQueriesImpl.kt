/*
 * Stores subscriber rows through the SQLDelight-generated SubscriberQueries and rebuilds each row
 * as a Subscriber with createSubscriber. Reads come in two forms: one-shot executeAs calls that
 * run on the caller's thread, and Flow variants that re-run the query on the io dispatcher
 * whenever SQLDelight reports a change to the queried tables. Writes depend on the subscriber's
 * kind. insert stores a NotLoadedSubscriber with loaded false and every detail column null, while
 * insertLoaded and update store loaded true, a type, and only that type's columns.
 * createSubscriber relies on this column pattern to choose which subclass to build, so a row
 * written any other way can make it throw.
 */
package sk.o2.mojeo2.subscriber

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.BaseSubscriberQueries
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission
import sk.o2.customer.CustomerId
import sk.o2.subscriber.Credit
import kotlinx.coroutines.flow.Flow

/**
 * Implements BaseSubscriberQueries with LoadedSubscriber as the loaded type, so update and
 * insertLoaded receive the prepaid and postpaid subclasses that their when blocks split on.
 */
internal class BaseSubscriberQueriesImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val subscriberQueries: SubscriberQueries,
) : BaseSubscriberQueries<LoadedSubscriber> {

    /**
     * Runs on the calling thread, and every row passes through createSubscriber, so one loaded row
     * with a missing required column makes the whole call throw.
     */
    override fun allSubscribers(): List<Subscriber> =
        subscriberQueries.allSubscribers(mapper = ::createSubscriber)
            .executeAsList()

    /**
     * asFlow emits again after each insert, update or delete notified on the queried tables, and
     * mapToList runs the query on the io dispatcher, so collectors receive a complete fresh list
     * each time, not a diff.
     */
    override fun allSubscribersFlow(): Flow<List<Subscriber>> =
        subscriberQueries.allSubscribers(mapper = ::createSubscriber)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * Returns null when no row has this id; executeAsOneOrNull throws if the query yields more
     * than one row.
     */
    override fun subscriberById(id: SubscriberId): Subscriber? =
        subscriberQueries.subscriberById(id, mapper = ::createSubscriber)
            .executeAsOneOrNull()

    /**
     * Emits null while no row matches, for example right after deleteById, and emits the rebuilt
     * subscriber again once a row with this id is inserted.
     */
    override fun subscriberByIdFlow(subscriberId: SubscriberId): Flow<Subscriber?> =
        subscriberQueries.subscriberById(subscriberId, mapper = ::createSubscriber)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * Which row counts as default is decided by the generated query; if it matches more than one
     * row, executeAsOneOrNull throws instead of picking one.
     */
    override fun defaultSubscriber(): Subscriber? =
        subscriberQueries.defaultSubscriber(mapper = ::createSubscriber)
            .executeAsOneOrNull()

    /**
     * The selected flag is written by insert, insertLoaded, setSelected and unselectOthers, while
     * update only carries the stored value over.
     */
    override fun selectedSubscriber(): Subscriber? =
        subscriberQueries.selectedSubscriber(mapper = ::createSubscriber)
            .executeAsOneOrNull()

    override fun selectedSubscriberFlow(): Flow<Subscriber?> =
        subscriberQueries.selectedSubscriber(mapper = ::createSubscriber)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * value reads the generated statement's QueryResult, which holds the number of rows the
     * statement changed, for example 1 when the id exists and 0 when it does not.
     */
    override fun setSelected(id: SubscriberId): Long =
        subscriberQueries.setSelected(id).value

    /**
     * Acts on every row except notId, so the returned count can be above 1; running it with
     * setSelected for the same id inside transaction applies both changes together.
     */
    override fun unselectOthers(notId: SubscriberId): Long =
        subscriberQueries.unselectOthers(notId).value

    /**
     * The prepaid branch nulls every postpaid-only column, and the postpaid branch nulls credit.
     * This keeps a row whose type changes from holding stale values of the other kind. The row keeps
     * its stored selected flag, is marked loaded, and keeps the customerId the insert wrote.
     */
    override fun update(oldSubscriber: Subscriber, newSubscriber: LoadedSubscriber) {
        // Both branches pass the same shared values and differ only in type and the type-specific
        // columns. The id comes from newSubscriber, not oldSubscriber. A column added to one
        // subscriber kind has to be passed or nulled in both branches here and in insertLoaded,
        // and read back in createSubscriber.
        when (newSubscriber) {
            is PrepaidLoadedSubscriber -> subscriberQueries.updateSubscriber(
                msisdn = newSubscriber.msisdn,
                permissions = newSubscriber.permissions,
                dfault = newSubscriber.isDefault,
                selected = oldSubscriber.isSelected,
                loaded = true,
                tariff = newSubscriber.tariff,
                activationTimestamp = newSubscriber.activationTimestamp,
                usageGeneratedTimestamp = newSubscriber.usageGeneratedTimestamp,
                networkZone = newSubscriber.networkZone,
                type = SubscriberType.PREPAID,
                credit = newSubscriber.credit,
                invoiceProfile = null,
                billingCycleStartTimestamp = null,
                billingCycleEndTimestamp = null,
                daysTillEndOfBillingCycle = null,
                changedTariffInCurrentBillingCycle = null,
                actualPrice = null,
                ssoAccount = newSubscriber.ssoAccount,
                maxIncludedSubscriptions = null,
                businessType = newSubscriber.businessType,
                id = newSubscriber.id,
            )

            is PostPaidLoadedSubscriber -> subscriberQueries.updateSubscriber(
                msisdn = newSubscriber.msisdn,
                permissions = newSubscriber.permissions,
                dfault = newSubscriber.isDefault,
                selected = oldSubscriber.isSelected,
                loaded = true,
                tariff = newSubscriber.tariff,
                activationTimestamp = newSubscriber.activationTimestamp,
                usageGeneratedTimestamp = newSubscriber.usageGeneratedTimestamp,
                networkZone = newSubscriber.networkZone,
                type = SubscriberType.POSTPAID,
                credit = null,
                invoiceProfile = newSubscriber.invoiceProfile,
                billingCycleStartTimestamp = newSubscriber.billingCycleStartTimestamp,
                billingCycleEndTimestamp = newSubscriber.billingCycleEndTimestamp,
                daysTillEndOfBillingCycle = newSubscriber.daysTillEndOfBillingCycle,
                changedTariffInCurrentBillingCycle = newSubscriber.changedTariffInCurrentBillingCycle,
                actualPrice = newSubscriber.actualPrice,
                ssoAccount = newSubscriber.ssoAccount,
                maxIncludedSubscriptions = newSubscriber.maxIncludedSubscriptions,
                businessType = newSubscriber.businessType,
                id = newSubscriber.id,
            )
        }
    }

    /**
     * Unlike update, takes isSelected and customerId from the subscriber itself. Example: a
     * prepaid subscriber with credit c becomes a row with loaded true, type PREPAID, credit c and
     * null billing columns, which createSubscriber reads back as a PrepaidLoadedSubscriber.
     */
    override fun insertLoaded(subscriber: LoadedSubscriber) {
        when (subscriber) {
            is PrepaidLoadedSubscriber -> subscriberQueries.insertSubscriber(
                id = subscriber.id,
                msisdn = subscriber.msisdn,
                permissions = subscriber.permissions,
                dfault = subscriber.isDefault,
                selected = subscriber.isSelected,
                loaded = true,
                tariff = subscriber.tariff,
                activationTimestamp = subscriber.activationTimestamp,
                usageGeneratedTimestamp = subscriber.usageGeneratedTimestamp,
                networkZone = subscriber.networkZone,
                type = SubscriberType.PREPAID,
                credit = subscriber.credit,
                invoiceProfile = null,
                billingCycleStartTimestamp = null,
                billingCycleEndTimestamp = null,
                daysTillEndOfBillingCycle = null,
                changedTariffInCurrentBillingCycle = null,
                actualPrice = null,
                ssoAccount = subscriber.ssoAccount,
                maxIncludedSubscriptions = null,
                customerId = subscriber.customerId,
                businessType = subscriber.businessType,
            )

            is PostPaidLoadedSubscriber -> subscriberQueries.insertSubscriber(
                id = subscriber.id,
                msisdn = subscriber.msisdn,
                permissions = subscriber.permissions,
                dfault = subscriber.isDefault,
                selected = subscriber.isSelected,
                loaded = true,
                tariff = subscriber.tariff,
                activationTimestamp = subscriber.activationTimestamp,
                usageGeneratedTimestamp = subscriber.usageGeneratedTimestamp,
                networkZone = subscriber.networkZone,
                type = SubscriberType.POSTPAID,
                credit = null,
                invoiceProfile = subscriber.invoiceProfile,
                billingCycleStartTimestamp = subscriber.billingCycleStartTimestamp,
                billingCycleEndTimestamp = subscriber.billingCycleEndTimestamp,
                daysTillEndOfBillingCycle = subscriber.daysTillEndOfBillingCycle,
                changedTariffInCurrentBillingCycle = subscriber.changedTariffInCurrentBillingCycle,
                actualPrice = subscriber.actualPrice,
                ssoAccount = subscriber.ssoAccount,
                maxIncludedSubscriptions = subscriber.maxIncludedSubscriptions,
                customerId = subscriber.customerId,
                businessType = subscriber.businessType,
            )
        }
    }

    /**
     * Writes a placeholder row that keeps only the id, msisdn, permissions, both flags and
     * customerId. With loaded false and type null, createSubscriber returns a NotLoadedSubscriber
     * for it until update writes the details.
     */
    override fun insert(subscriber: NotLoadedSubscriber) {
        subscriberQueries.insertSubscriber(
            id = subscriber.id,
            msisdn = subscriber.msisdn,
            permissions = subscriber.permissions,
            dfault = subscriber.isDefault,
            selected = subscriber.isSelected,
            loaded = false,
            tariff = null,
            activationTimestamp = null,
            usageGeneratedTimestamp = null,
            networkZone = null,
            type = null,
            credit = null,
            invoiceProfile = null,
            billingCycleStartTimestamp = null,
            billingCycleEndTimestamp = null,
            daysTillEndOfBillingCycle = null,
            changedTariffInCurrentBillingCycle = null,
            actualPrice = null,
            ssoAccount = null,
            maxIncludedSubscriptions = null,
            customerId = subscriber.customerId,
            businessType = null,
        )
    }

    /**
     * Calls a generated overload that takes only these four values, so it has no values for
     * loaded, type or the type-specific columns that update rewrites.
     */
    override fun updateSubscriber(
        msisdn: Msisdn,
        permissions: Set<SubscriberPermission>,
        isDefault: Boolean,
        id: SubscriberId,
    ) {
        subscriberQueries.updateSubscriber(msisdn, permissions, isDefault, id)
    }

    /**
     * transactionWithResult runs function inside one database transaction and returns its result;
     * if function throws, the transaction rolls back and the exception propagates to the caller.
     */
    override fun <R> transaction(function: () -> R): R =
        subscriberQueries.transactionWithResult { function() }

    /**
     * Does nothing when no row matches; otherwise flows over the table re-emit, and
     * subscriberByIdFlow for this id emits null.
     */
    override fun deleteById(id: SubscriberId) {
        subscriberQueries.deleteById(id = id)
    }
}

/**
 * Passed as ::createSubscriber, it is the row mapper for every query above, so its parameters must
 * match the column order and types of those generated queries.
 */
internal fun createSubscriber(
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    isDefault: Boolean,
    isSelected: Boolean,
    subscriberLoaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    subscriberType: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?
): Subscriber {
    // The loaded flag is checked first, so a not-loaded row ignores every detail column even if
    // some are set.
    return if (subscriberLoaded) {
        // The !! throws if a loaded row has a null type; insert writes a null type only together
        // with loaded false, and insertLoaded and update always write one.
        when (subscriberType!!) {
            // Prepaid needs tariff, both timestamps, networkZone and credit to be non-null, while
            // ssoAccount and businessType may be null; billing columns are not read.
            SubscriberType.PREPAID -> PrepaidLoadedSubscriber(
                id = id,
                msisdn = msisdn,
                permissions = permissions,
                isSelected = isSelected,
                isDefault = isDefault,
                customerId = customerId,
                tariff = tariff!!,
                activationTimestamp = activationTimestamp!!,
                usageGeneratedTimestamp = usageGeneratedTimestamp!!,
                networkZone = networkZone!!,
                ssoAccount = ssoAccount,
                businessType = businessType,
                credit = credit!!,
            )
            // Postpaid needs every billing column and actualPrice, while maxIncludedSubscriptions
            // stays nullable. Credit is not read, so a row that update switched from prepaid, with
            // credit nulled, still maps here.
            SubscriberType.POSTPAID -> PostPaidLoadedSubscriber(
                id = id,
                msisdn = msisdn,
                permissions = permissions,
                isSelected = isSelected,
                isDefault = isDefault,
                customerId = customerId,
                tariff = tariff!!,
                activationTimestamp = activationTimestamp!!,
                usageGeneratedTimestamp = usageGeneratedTimestamp!!,
                networkZone = networkZone!!,
                ssoAccount = ssoAccount,
                businessType = businessType,
                invoiceProfile = invoiceProfile!!,
                billingCycleStartTimestamp = billingCycleStartTimestamp!!,
                billingCycleEndTimestamp = billingCycleEndTimestamp!!,
                daysTillEndOfBillingCycle = daysTillEndOfBillingCycle!!,
                changedTariffInCurrentBillingCycle = changedTariffInCurrentBillingCycle!!,
                actualPrice = actualPrice!!,
                maxIncludedSubscriptions = maxIncludedSubscriptions,
            )
        }
    } else {
        // Only six values survive; customerId comes from the row as insert wrote it.
        NotLoadedSubscriber(
            id = id,
            msisdn = msisdn,
            permissions = permissions,
            isSelected = isSelected,
            isDefault = isDefault,
            customerId = customerId,
        )
    }
}
