/*
 * Converts between stored subscription rows and domain objects. On the read side, toSubscription
 * maps one DetailedSubscription. toMergedSubscriptionWrapper and toSubscriptionWrapper build
 * display wrappers from several rows or from one row. mapAndSortSubscriptions splits rows by
 * subscription group and orders the wrappers by priority. On the write side, toRow flattens a
 * Subscription into the db row and keeps only the activation code string.
 */
package sk.o2.mojeo2.subscription

import sk.o2.mojeo2.subscription.db.DetailedSubscription
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

fun DetailedSubscription.toSubscription(): Subscription? {
    // Rows without price levels are not mapped
    if (priceLevels.isNullOrEmpty()) return null
    // filterIsInstance drops list elements of any other type. A missing visibility counts as
    // hidden. The three mutation columns are combined into one MutationState.
    return Subscription(
        id = id,
        name = name,
        description = description,
        instanceId = instanceId,
        priority = priority,
        priceLevels = priceLevels.filterIsInstance<SubscriptionPriceLevel>(),
        permissions = permissions?.filterIsInstance<SubscriptionPermission>(),
        activationCode = activationCode?.let { code ->
            SubscriptionActivationCode(code, isActivationCodeVisible ?: false)
        },
        status = status,
        priceWithVat = priceWithVAT,
        standardPriceWithVat = standardPriceWithVAT,
        priceChange = priceChange,
        validToTimestamp = validToTimestamp,
        modificationProtectedToTimestamp = modificationProtectedToTimestamp,
        mutationState = toMutationState(
            state = mutationState,
            id = mutationId,
            timestamp = mutationTimestamp,
        ),
    )
}

/**
 * general is the first row that maps, so a leading row without price levels never supplies the
 * name or priority. eShopUrl comes from the first ACTIVE row even if that row has no price levels,
 * and is null when no row is active.
 */
fun List<DetailedSubscription>.toMergedSubscriptionWrapper(): SubscriptionWrapper? {
    // Merges all rows into a single wrapper.

    // Choose 'general' (non-subscription-specific) information from the first subscription
    val general = firstOrNull { it.toSubscription() != null } ?: return null

    // Choose eShopUrl from the first active subscription
    val eShopUrl = firstOrNull { it.status == SubscriptionStatus.ACTIVE }?.eShopUrl

    // The wrapper is null when no row maps. The early return inside the argument list exits the
    // function before the constructor runs.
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

/**
 * Rows sharing a subscription group become one merged wrapper, ungrouped rows one wrapper each;
 * the wrappers are ordered by priority.
 */
fun mapAndSortSubscriptions(rows: List<DetailedSubscription>): List<SubscriptionWrapper> {
    // A null or blank group counts as ungrouped. For example, groups "a", "a" and null give one
    // merged wrapper plus one single wrapper. groupBy keeps first-appearance order and sortedBy is
    // stable, so at equal priority grouped wrappers stay ahead of single ones.
    val (grouped, single) = rows.partition { !it.subscriptionGroup.isNullOrEmpty() }
    return (grouped.groupBy { it.subscriptionGroup }.values.mapNotNull { it.toMergedSubscriptionWrapper() } +
        single.mapNotNull { it.toSubscriptionWrapper() })
        .sortedBy { it.priority }
}

/**
 * The stored row of a subscription; the activation code's visibility is kept in the details.
 */
fun Subscription.toRow(
    subscriberId: SubscriberId,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
): sk.o2.mojeo2.subscription.db.Subscription = sk.o2.mojeo2.subscription.db.Subscription(
    id = id,
    name = name,
    instanceId = instanceId,
    priority = priority,
    priceLevels = priceLevels,
    permissions = permissions,
    activationCode = activationCode?.code,
    status = status,
    priceWithVAT = priceWithVat,
    standardPriceWithVAT = standardPriceWithVat,
    priceChange = priceChange,
    validToTimestamp = validToTimestamp,
    modificationProtectedToTimestamp = modificationProtectedToTimestamp,
    mutationState = mutationState,
    mutationId = mutationId,
    mutationTimestamp = mutationTimestamp,
    subscriberId = subscriberId,
)
