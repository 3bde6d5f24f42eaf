/*
 * Holds one subscriber record as an immutable value. The identity, phone number, permission set
 * and three status flags are always present. Tariff, credit, billing-cycle and account details may
 * be null. Equality, hashing, copy and destructuring come from the data class itself.
 */
package sk.o2.mojeo2.subscriber.db

import sk.o2.customer.CustomerId
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission

/**
 * Construction requires id, msisdn, permissions, the dfault, selected and loaded flags, and
 * customerId. Every other field accepts null. Because permissions is a Set, duplicate permissions
 * collapse. Equality compares all twenty-two fields in declaration order, and destructuring
 * follows that same order.
 */
data class AllSubscribers(
    val id: SubscriberId,
    val msisdn: Msisdn,
    val permissions: Set<SubscriberPermission>,
    val dfault: Boolean,
    val selected: Boolean,
    val loaded: Boolean,
    val tariff: Tariff?,
    val activationTimestamp: Long?,
    val usageGeneratedTimestamp: Long?,
    val networkZone: NetworkZone?,
    val type: SubscriberType?,
    val credit: Credit?,
    val invoiceProfile: InvoiceProfile?,
    val billingCycleStartTimestamp: Long?,
    val billingCycleEndTimestamp: Long?,
    val daysTillEndOfBillingCycle: Long?,
    val changedTariffInCurrentBillingCycle: Boolean?,
    val actualPrice: Double?,
    val ssoAccount: SsoAccount?,
    val maxIncludedSubscriptions: Int?,
    val customerId: CustomerId,
    val businessType: BusinessType?
)
