package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * One row of the subscription table: a subscriber's subscription with its mutation columns. The
 * catalogue texts and links of the subscription live in subscriptionDetails under the same id.
 */
data class Subscription(
    val id: SubscriptionId,
    val name: String,
    val instanceId: Long?,
    val priority: Long,
    val priceLevels: List<SubscriptionPriceLevel>?,
    val permissions: List<SubscriptionPermission>?,
    val activationCode: String?,
    val status: SubscriptionStatus,
    val priceWithVAT: Double?,
    val standardPriceWithVAT: Double?,
    val priceChange: SubscriptionPriceChange?,
    val validToTimestamp: Long?,
    val modificationProtectedToTimestamp: Long?,
    val mutationState: DbMutationState,
    val mutationId: MutationId?,
    val mutationTimestamp: Long?,
    val subscriberId: SubscriberId,
) {
    class Adapter(
        val idAdapter: ColumnAdapter<SubscriptionId, String>,
        val priceLevelsAdapter: ColumnAdapter<List<SubscriptionPriceLevel>, String>,
        val permissionsAdapter: ColumnAdapter<List<SubscriptionPermission>, String>,
        val statusAdapter: ColumnAdapter<SubscriptionStatus, String>,
        val priceChangeAdapter: ColumnAdapter<SubscriptionPriceChange, String>,
        val mutationStateAdapter: ColumnAdapter<DbMutationState, String>,
        val mutationIdAdapter: ColumnAdapter<MutationId, String>,
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    )
}
