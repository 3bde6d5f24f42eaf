package sk.o2.mojeo2.subscription

import sk.o2.mojeo2.subscription.db.DetailedSubscription
import sk.o2.mutation.db.toMutationState

/**
 * Maps a stored row to a Subscription. A null visibility flag means the activation code is hidden,
 * and the three mutation columns are combined into one MutationState.
 */
fun DetailedSubscription.toSubscription(): Subscription? {
    // Rows without price levels are not mapped
    if (priceLevels.isNullOrEmpty()) return null
    return Subscription(
        id = id,
        name = name,
        description = description,
        instanceId = instanceId,
        priority = priority,
        priceLevels = priceLevels,
        permissions = permissions,
        activationCode = activationCode?.let { code ->
            SubscriptionActivationCode(code, isActivationCodeVisible ?: false)
        },
        status = status,
        priceWithVat = priceWithVat,
        standardPriceWithVat = standardPriceWithVat,
        priceChange = priceChange,
        validToTimestamp = validToTimestamp,
        modificationProtectedToTimestamp = modificationProtectedToTimestamp,
        mutationState = toMutationState(
            mutationState = mutationState,
            mutationId = mutationId,
            mutationTimestamp = mutationTimestamp,
        ),
    )
}

/**
 * Returns null when no row maps, so a wrapper never holds an empty subscription list. Shared
 * fields come from the first row that maps, so a row without price levels never supplies them.
 */
fun List<DetailedSubscription>.toMergedSubscriptionWrapper(): SubscriptionWrapper? {
    // Merges all rows into a single wrapper.

    // Choose 'general' (non-subscription-specific) information from the first subscription
    val general = firstOrNull { it.toSubscription() != null } ?: return null

    // Choose eShopUrl from the first active subscription
    val eShopUrl = firstOrNull { it.status == SubscriptionStatus.ACTIVE }?.eShopUrl

    // eShopUrl comes from the first ACTIVE row even when that row has no price levels and is
    // otherwise skipped; it is null when no row is active.
    return SubscriptionWrapper(
        name = general.name,
        description = general.description.orEmpty(),
        category = general.category.orEmpty(),
        subClass = general.subClass,
        priority = general.priority,

        // Map each row to a Subscription
        subscriptions = mapNotNull(DetailedSubscription::toSubscription).takeUnless(List<Subscription>::isEmpty) ?: return null,

        iconUrl = general.iconUrl,
        activationUrl = general.activationUrl,
        activationDescriptionUrl = general.activationDescriptionUrl,
        faqUrl = general.faqUrl,

        eShopUrl = eShopUrl,
    )
}

/**
 * Single-row variant: null when the row has no price levels. Null description and category become
 * empty strings.
 */
fun DetailedSubscription.toSubscriptionWrapper(): SubscriptionWrapper? {
    // Wraps the subscription into a single-item list
    val sub = toSubscription() ?: return null
    return SubscriptionWrapper(
        name = name,
        description = description.orEmpty(),
        category = category.orEmpty(),
        subClass = subClass,
        priority = priority,
        subscriptions = listOf(sub),
        iconUrl = iconUrl,
        activationUrl = activationUrl,
        activationDescriptionUrl = activationDescriptionUrl,
        faqUrl = faqUrl,
        eShopUrl = eShopUrl,
    )
}
