package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionWrapper
import sk.o2.url.Url

internal fun DeactivationConfirmationStateMapper(
    affectedSubscriptions: String?,
    sharedSubscription: SubscriptionWrapper?,
    subscriptionsWebContentUrl: Url?,
): DeactivationConfirmationViewModel.State {
    // Null when the wrapper or its active subscription is null, which yields an Immediate type.
    val subscriptionModificationProtectedTo = sharedSubscription?.activeSubscription()?.modificationProtectedToTimestamp
    val subscriptionLevels = sharedSubscription?.activeSubscription()?.priceLevels
    val activeLevel = subscriptionLevels?.firstOrNull { it.isActive }
    // Example: levels [active limited, planned unlimited] give FOR_FEE; a null wrapper gives
    // UNLIMITED.
    val eligibilityForReactivation = when {
        // IF there is no active level or it is unlimited - can be always automatically reactivated without any constraints / fees
        activeLevel == null || activeLevel.isUnlimited -> ReactivationEligibility.UNLIMITED
        // IF currently active level is not unlimited, there can already be some unlimited level as planned
        subscriptionLevels?.any { it.isUnlimited } == true -> ReactivationEligibility.FOR_FEE
        // OTHERWISE it means that no level is unlimited and cannot be automatically reactivated that way.
        else -> ReactivationEligibility.INELIGIBLE
    }

    // Scheduled carries the protection timestamp; without one the deactivation is Immediate.
    return DeactivationConfirmationViewModel.State(
        name = sharedSubscription?.name,
        iconUrl = sharedSubscription?.iconUrl,
        subscriptionsWebContentUrl = subscriptionsWebContentUrl,
        type = subscriptionModificationProtectedTo
            ?.run { DeactivationType.Scheduled(this) }
            ?: DeactivationType.Immediate,
        reactivationEligibility = eligibilityForReactivation,
        affectedSubscriptions = affectedSubscriptions,
    )
}

/**
 * A paid level can be taken up again at any time, so it is the one without reactivation limits.
 */
private val SubscriptionPriceLevel.isUnlimited: Boolean
    get() = type == SubscriptionPriceLevel.Type.PAID
