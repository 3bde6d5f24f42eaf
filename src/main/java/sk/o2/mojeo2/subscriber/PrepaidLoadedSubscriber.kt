/*
 * Holds a loaded prepaid subscriber: the shared LoadedSubscriber properties, plus prepaid-only
 * credit and an optional SSO account.
 */
package sk.o2.mojeo2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission

/**
 * As a data class, equality and copy cover all thirteen constructor properties; only ssoAccount
 * and businessType may be null.
 */
public data class PrepaidLoadedSubscriber(
    override val id: SubscriberId,
    override val msisdn: Msisdn,
    override val permissions: Set<SubscriberPermission>,
    override val isSelected: Boolean,
    override val isDefault: Boolean,
    override val customerId: CustomerId,
    override val tariff: Tariff,
    override val activationTimestamp: Long,
    override val usageGeneratedTimestamp: Long,
    override val networkZone: NetworkZone,
    val ssoAccount: SsoAccount?,
    override val businessType: BusinessType?,
    val credit: Credit,
) : LoadedSubscriber()
