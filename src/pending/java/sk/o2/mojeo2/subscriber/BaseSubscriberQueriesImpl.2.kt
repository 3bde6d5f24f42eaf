package sk.o2.mojeo2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId

/**
 * Rebuilds a Subscriber from flat nullable fields. Which arguments must be non-null depends on
 * subscriberLoaded and subscriberType.
 */
fun createSubscriber(
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<String>,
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
    // A loaded row must carry subscriberType and every field its type needs. A missing one throws
    // NullPointerException from !! rather than producing a partial subscriber.
    return if (subscriberLoaded) {
        when (subscriberType!!) {
            // Prepaid needs credit. Invoice and billing cycle arguments are ignored even when
            // present.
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
            // Postpaid needs the invoice profile, both cycle timestamps, days left, the
            // tariff-change flag and the price. Only maxIncludedSubscriptions may stay null.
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
        // Only identity, permissions, customer and the two flags survive. Every other argument is
        // dropped.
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
