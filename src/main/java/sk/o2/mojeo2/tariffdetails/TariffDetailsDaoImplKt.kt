/*
 * Turns database rows into tariff detail objects. The DAO hands these functions to its queries as
 * row mappers, so each parameter list follows that query's column order. mapper accepts a row of
 * either type and passes it to createTariffDetails, which chooses the subclass from the stored
 * type. fullMapper always builds a FullTariffDetails. A full tariff asserts that availability,
 * subscriber type and recurring charge are present, so a row missing any of them throws
 * NullPointerException during mapping.
 */
package sk.o2.mojeo2.tariffdetails

import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * Only reorders the row's values into the constructor arguments of the subclass picked by type.
 */
private fun createTariffDetails(
    groupId: TariffGroupId?,
    id: TariffId,
    type: TariffType,
    shortTitle: String?,
    priority: Int,
    title: String,
    sellingPoints: List<TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    recurringCharge: TariffDetails.RecurringCharge?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    availability: List<TariffDetails.Availability>?,
    seoId: FullTariffDetails.SeoId?,
    includedSubscriptionSlots: Int?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
): TariffDetails {
    return when (type) {
        // The full-only columns (seo id, one-time fee, slots, eligible products, additional data,
        // availability, subscriber type) are ignored for a simple tariff.
        TariffType.SIMPLE -> SimpleTariffDetails(id, title, shortTitle, priority, groupId, recurringCharge, sellingPoints, migrationEShopUrl)
        // Arguments are positional and must follow the FullTariffDetails constructor order.
        // Swapping two values of the same type, such as title and shortTitle, would still compile
        // but store them in the wrong fields.
        TariffType.FULL ->
            FullTariffDetails(priority, onboardingOneTimeFee, includedSubscriptionSlots, title, shortTitle, sellingPoints, multiSimSlots, eligibleProducts, availability!!, additionalData, seoId, subscriberType!!, recurringCharge!!, groupId, id, migrationEShopUrl)
    }
}

/**
 * Parameters follow the columns of the queries that include the type column. A SIMPLE row yields
 * SimpleTariffDetails, and a FULL row yields FullTariffDetails subject to the same non-null
 * assertions as fullMapper.
 */
internal fun mapper(
    id: TariffId,
    type: TariffType,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: TariffDetails.RecurringCharge?,
    sellingPoints: List<TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
): TariffDetails {
    return createTariffDetails(
        groupId,
        id,
        type,
        shortTitle,
        priority,
        title,
        sellingPoints,
        migrationEShopUrl,
        recurringCharge,
        multiSimSlots,
        eligibleProducts,
        additionalData,
        availability,
        seoId,
        includedSubscriptionSlots,
        onboardingOneTimeFee,
        subscriberType,
    )
}

/**
 * Takes the same columns as mapper but without type, because it builds every row as a full tariff.
 * A row lacking any of the three asserted values fails here instead of falling back to
 * SimpleTariffDetails.
 */
internal fun fullMapper(
    id: TariffId,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: TariffDetails.RecurringCharge?,
    sellingPoints: List<TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
): FullTariffDetails {
    // Uses the same positional order as the FULL branch of createTariffDetails, so a change to the
    // constructor must be made in both places.
    return FullTariffDetails(
        priority,
        onboardingOneTimeFee,
        includedSubscriptionSlots,
        title,
        shortTitle,
        sellingPoints,
        multiSimSlots,
        eligibleProducts,
        availability!!,
        additionalData,
        seoId,
        subscriberType!!,
        recurringCharge!!,
        groupId,
        id,
        migrationEShopUrl,
    )
}
