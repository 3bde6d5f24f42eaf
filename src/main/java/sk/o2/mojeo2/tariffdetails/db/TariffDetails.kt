/*
 * Defines the database row model for tariff details, together with the set of column adapters that
 * turn stored values into its typed properties. Equality and hashing are written out by hand over
 * all seventeen properties in declaration order, so two rows compare by value. They match only
 * when every property matches.
 */
package sk.o2.mojeo2.tariffdetails.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.AdditionalData
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.MultiSimSlot
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SeoId
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SubscriberType
import sk.o2.mojeo2.tariffdetails.TariffDetails.Availability
import sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge
import sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * Data class carrying the database row values.
 */
data class TariffDetails(
    val id: TariffId,
    val type: TariffType,
    val title: String,
    val shortTitle: String?,
    val priority: Int,
    val groupId: TariffGroupId?,
    val recurringCharge: RecurringCharge?,
    val sellingPoints: List<UniqueSellingPoint>?,
    val migrationEShopUrl: Url?,
    val includedSubscriptionSlots: Int?,
    val eligibleProducts: List<EligibleProduct>?,
    val additionalData: AdditionalData?,
    val seoId: SeoId?,
    val onboardingOneTimeFee: Double?,
    val subscriberType: SubscriberType?,
    val availability: List<Availability>?,
    val multiSimSlots: List<MultiSimSlot>?,
) {
    /**
     * Holds one adapter for each of twelve columns that need conversion. Id wrappers and the URL
     * use IdColumnAdapter, enums use SQLDelight's EnumColumnAdapter, which stores the constant
     * name, and structured values use JsonColumnAdapter. Title, shortTitle, priority,
     * includedSubscriptionSlots and onboardingOneTimeFee have no adapter, so they are stored as
     * plain column types.
     */
    class Adapter(
        val idAdapter: IdColumnAdapter<TariffId>,
        val typeAdapter: EnumColumnAdapter<TariffType>,
        val groupIdAdapter: IdColumnAdapter<TariffGroupId>,
        val recurringChargeAdapter: JsonColumnAdapter<RecurringCharge>,
        val sellingPointsAdapter: JsonColumnAdapter<List<UniqueSellingPoint>>,
        val migrationUrlAdapter: IdColumnAdapter<Url>,
        val eligibleProductsAdapter: JsonColumnAdapter<List<EligibleProduct>>,
        val additionalDataAdapter: JsonColumnAdapter<AdditionalData>,
        val seoIdAdapter: IdColumnAdapter<SeoId>,
        val subscriberTypeAdapter: EnumColumnAdapter<SubscriberType>,
        val availabilityAdapter: JsonColumnAdapter<List<Availability>>,
        val multiSimSlotsAdapter: JsonColumnAdapter<List<MultiSimSlot>>,
    )

    /**
     * Returns true at once for the same instance and false for any non-TariffDetails. It then
     * compares the properties one by one and returns false at the first mismatch, and a nullable
     * property counts as equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffDetails) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (shortTitle != other.shortTitle) return false
        if (priority != other.priority) return false
        if (groupId != other.groupId) return false
        if (recurringCharge != other.recurringCharge) return false
        if (sellingPoints != other.sellingPoints) return false
        if (migrationEShopUrl != other.migrationEShopUrl) return false
        if (includedSubscriptionSlots != other.includedSubscriptionSlots) return false
        if (eligibleProducts != other.eligibleProducts) return false
        if (additionalData != other.additionalData) return false
        if (seoId != other.seoId) return false
        if (onboardingOneTimeFee != other.onboardingOneTimeFee) return false
        if (subscriberType != other.subscriberType) return false
        if (availability != other.availability) return false
        if (multiSimSlots != other.multiSimSlots) return false

        return true
    }

    /**
     * Folds every property into one Int by multiplying the running result by 31 and then adding
     * the next property's hash. Int overflow wraps silently, which is fine for a hash.
     */
    override fun hashCode(): Int {
        // id and type are non-null, so their hashes are taken directly. For example, an id hash of
        // 1 followed by a type hash of 2 gives 31 * 1 + 2 = 33.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        // A null property adds 0, so a null shortTitle and a shortTitle whose hash is 0 both leave
        // the result at 31 times its previous value.
        result = 31 * result + (shortTitle?.hashCode() ?: 0)
        // priority is already an Int and is added as it is. For example, a running result of 2
        // with priority 5 becomes 31 * 2 + 5 = 67.
        result = 31 * result + priority
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (recurringCharge?.hashCode() ?: 0)
        result = 31 * result + (sellingPoints?.hashCode() ?: 0)
        result = 31 * result + (migrationEShopUrl?.hashCode() ?: 0)
        result = 31 * result + (includedSubscriptionSlots?.hashCode() ?: 0)
        result = 31 * result + (eligibleProducts?.hashCode() ?: 0)
        result = 31 * result + (additionalData?.hashCode() ?: 0)
        result = 31 * result + (seoId?.hashCode() ?: 0)
        result = 31 * result + (onboardingOneTimeFee?.hashCode() ?: 0)
        result = 31 * result + (subscriberType?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (multiSimSlots?.hashCode() ?: 0)
        return result
    }
}
