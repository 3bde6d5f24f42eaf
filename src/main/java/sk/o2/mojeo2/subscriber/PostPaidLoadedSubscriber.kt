/*
 * Describes a postpaid subscriber: the shared loaded-subscriber fields plus an SSO account, an
 * invoice profile, billing-cycle bounds, a tariff-change flag, the current price and an
 * included-subscription limit. Equality, hashing and printing are written out by hand. Each covers
 * all nineteen constructor properties in the same order, so instances act as value objects in
 * sets, maps and comparisons.
 */
package sk.o2.mojeo2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission

/**
 * LoadedSubscriberMapperImpl builds these and always passes isSelected as false. A new property
 * must also be added to equals, hashCode and toString; otherwise two subscribers that differ only
 * in that property would compare equal.
 */
class PostPaidLoadedSubscriber(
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
    val invoiceProfile: InvoiceProfile,
    val billingCycleStartTimestamp: Long,
    val billingCycleEndTimestamp: Long,
    val daysTillEndOfBillingCycle: Long,
    val changedTariffInCurrentBillingCycle: Boolean,
    val actualPrice: Double,
    val maxIncludedSubscriptions: Int?
) : LoadedSubscriber() {
    /**
     * Only another PostPaidLoadedSubscriber can be equal; a subscriber of another kind with the
     * same shared fields is not. tariff, invoiceProfile and ssoAccount are compared through their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostPaidLoadedSubscriber) return false

        if (id != other.id) return false
        if (msisdn != other.msisdn) return false
        if (permissions != other.permissions) return false
        if (isSelected != other.isSelected) return false
        if (isDefault != other.isDefault) return false
        if (customerId != other.customerId) return false
        if (tariff != other.tariff) return false
        if (activationTimestamp != other.activationTimestamp) return false
        if (usageGeneratedTimestamp != other.usageGeneratedTimestamp) return false
        if (networkZone != other.networkZone) return false
        if (ssoAccount != other.ssoAccount) return false
        if (businessType != other.businessType) return false
        if (invoiceProfile != other.invoiceProfile) return false
        if (billingCycleStartTimestamp != other.billingCycleStartTimestamp) return false
        if (billingCycleEndTimestamp != other.billingCycleEndTimestamp) return false
        if (daysTillEndOfBillingCycle != other.daysTillEndOfBillingCycle) return false
        if (changedTariffInCurrentBillingCycle != other.changedTariffInCurrentBillingCycle) return false
        // Uses compareTo rather than ==, so equality follows Double's total ordering, the same
        // ordering Double.hashCode follows. For example, NaN equals NaN here.
        if (actualPrice.compareTo(other.actualPrice) != 0) return false
        if (maxIncludedSubscriptions != other.maxIncludedSubscriptions) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, multiplying by 31 at each step, so equal
     * objects always hash alike. A null ssoAccount, businessType or maxIncludedSubscriptions adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + msisdn.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + tariff.hashCode()
        result = 31 * result + activationTimestamp.hashCode()
        result = 31 * result + usageGeneratedTimestamp.hashCode()
        result = 31 * result + networkZone.hashCode()
        result = 31 * result + (ssoAccount?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        result = 31 * result + invoiceProfile.hashCode()
        result = 31 * result + billingCycleStartTimestamp.hashCode()
        result = 31 * result + billingCycleEndTimestamp.hashCode()
        result = 31 * result + daysTillEndOfBillingCycle.hashCode()
        result = 31 * result + changedTariffInCurrentBillingCycle.hashCode()
        // Double.hashCode works on the bit pattern, which matches the compareTo check in equals.
        result = 31 * result + actualPrice.hashCode()
        result = 31 * result + (maxIncludedSubscriptions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, inserting the string forms of tariff, ssoAccount
     * and invoiceProfile as they print themselves.
     */
    override fun toString(): String {
        return "PostPaidLoadedSubscriber(" +
            "id=$id, " +
            "msisdn=$msisdn, " +
            "permissions=$permissions, " +
            "isSelected=$isSelected, " +
            "isDefault=$isDefault, " +
            "customerId=$customerId, " +
            "tariff=$tariff, " +
            "activationTimestamp=$activationTimestamp, " +
            "usageGeneratedTimestamp=$usageGeneratedTimestamp, " +
            "networkZone=$networkZone, " +
            "ssoAccount=$ssoAccount, " +
            "businessType=$businessType, " +
            "invoiceProfile=$invoiceProfile, " +
            "billingCycleStartTimestamp=$billingCycleStartTimestamp, " +
            "billingCycleEndTimestamp=$billingCycleEndTimestamp, " +
            "daysTillEndOfBillingCycle=$daysTillEndOfBillingCycle, " +
            "changedTariffInCurrentBillingCycle=$changedTariffInCurrentBillingCycle, " +
            "actualPrice=$actualPrice, " +
            "maxIncludedSubscriptions=$maxIncludedSubscriptions" +
            ")"
    }
}
