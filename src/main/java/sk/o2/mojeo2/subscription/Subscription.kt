/*
 * Immutable snapshot of one subscription: identity, pricing, permissions, activation code, status,
 * validity timestamps and its current mutation state. Many fields are nullable, so absent data
 * stays null rather than taking a default value.
 */
package sk.o2.mojeo2.subscription

import sk.o2.mutation.MutationState

data class Subscription(
    val id: SubscriptionId,
    val name: String,
    val description: String?,
    val instanceId: Long?,
    val priority: Long,
    val priceLevels: List<SubscriptionPriceLevel>?,
    val permissions: List<SubscriptionPermission>?,
    val activationCode: SubscriptionActivationCode?,
    val status: SubscriptionStatus,
    val priceWithVat: Double?,
    val standardPriceWithVat: Double?,
    val priceChange: SubscriptionPriceChange?,
    val validToTimestamp: Long?,
    val modificationProtectedToTimestamp: Long?,
    val mutationState: MutationState,
) {

    /**
     * Returns the first price level whose isActive is true. It yields null when priceLevels is
     * null, empty, or has no active level.
     */
    fun findActivePriceLevel(): SubscriptionPriceLevel? = priceLevels?.firstOrNull(SubscriptionPriceLevel::isActive)
}
