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

internal class BaseSubscriberQueriesImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val subscriberQueries: SubscriberQueries,
) : BaseSubscriberQueries<LoadedSubscriber> {

    override fun allSubscribers() =
        subscriberQueries.allSubscribers(mapper = ::mapper)
            .executeAsList()

    /**
     * The list is re-read on the io dispatcher after each change to the table, so collectors get
     * the full current list every time.
     */
    override fun allSubscribersFlow() =
        subscriberQueries.allSubscribers(mapper = ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    override fun subscriberById(id: SubscriberId): Subscriber? =
        subscriberQueries.subscriberByIdQuery(id, mapper = ::mapper)
            .executeAsOneOrNull()

    /**
     * This emits null while no row with subscriberId exists, for example after deleteById.
     */
    override fun subscriberByIdFlow(subscriberId: SubscriberId) =
        subscriberQueries.subscriberByIdQuery(subscriberId, mapper = ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * This returns null when no row is the default. It throws if more than one row matches.
     */
    override fun defaultSubscriber() =
        subscriberQueries.defaultSubscriber(mapper = ::mapper)
            .executeAsOneOrNull()

    /**
     * This returns null when no row is selected. It throws if more than one row is selected.
     */
    override fun selectedSubscriber() =
        subscriberQueries.selectedSubscriber(mapper = ::mapper)
            .executeAsOneOrNull()

    /**
     * The flow re-queries on the io dispatcher whenever the subscriber table changes. It emits
     * null while nothing is selected.
     */
    override fun selectedSubscriberFlow() =
        subscriberQueries.selectedSubscriber(mapper = ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * This returns the number of rows the statement changed. It is a separate statement from
     * unselectOthers, so run both inside transaction(). Otherwise selectedSubscriber can briefly
     * see two selected rows and throw, or see none.
     */
    override fun setSelected(id: SubscriberId): Long =
        subscriberQueries.setSelected(id).value

    /**
     * This clears the selected flag on every row except notId. It returns the affected row count,
     * which is 0 when no other row was selected.
     */
    override fun unselectOthers(notId: SubscriberId): Long =
        subscriberQueries.unselectOthers(notId).value

    /**
     * The prepaid branch nulls every postpaid-only column, and the postpaid branch nulls credit.
     * This keeps a row whose type changes from holding stale values of the other kind. This update
     * never touches loaded or customerId, so those keep whatever the insert wrote.
     */
    override fun update(oldSubscriber: Subscriber, newSubscriber: LoadedSubscriber) {
        when (newSubscriber) {
            is PrepaidLoadedSubscriber -> subscriberQueries.updateSubscriber(
                msisdn = newSubscriber.msisdn,
                permissions = newSubscriber.permissions,
                dfault = newSubscriber.isDefault,
                selected = newSubscriber.isSelected,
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
                id = newSubscriber.subscriberId,
            )

            is PostPaidLoadedSubscriber -> subscriberQueries.updateSubscriber(
                msisdn = newSubscriber.msisdn,
                permissions = newSubscriber.permissions,
                dfault = newSubscriber.isDefault,
                selected = newSubscriber.isSelected,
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
                id = newSubscriber.subscriberId,
            )
        }
    }

    /**
     * The row is written with loaded = true and with the type-specific columns of the other
     * subscriber kind set to null.
     */
    override fun insertLoaded(subscriber: LoadedSubscriber) {
        when (subscriber) {
            is PrepaidLoadedSubscriber -> subscriberQueries.insertSubscriber(
                id = subscriber.subscriberId,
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
                id = subscriber.subscriberId,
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
     * This stores a placeholder row with loaded = false. Only id, msisdn, permissions, the default
     * and selected flags, and customerId are kept. All detail columns, including type, stay null
     * until insertLoaded or update fills them.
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
     * This overload changes only msisdn, permissions, the default flag and id. Detail columns and
     * the selected flag are left as they are.
     */
    override fun updateSubscriber(
        msisdn: Msisdn,
        permissions: Set<String>,
        isDefault: Boolean,
        id: SubscriberId,
    ) {
        // The arguments are positional, so their order must match the generated query's parameter
        // order.
        subscriberQueries.updateSubscriber(msisdn, permissions, isDefault, id)
    }

    /**
     * If function throws, SQLDelight rolls back every statement run inside it and rethrows.
     */
    override fun <R> transaction(function: () -> R): R =
        subscriberQueries.transactionWithResult { function() }

    override fun deleteById(id: SubscriberId) {
        subscriberQueries.deleteById(id = id)
    }
}
