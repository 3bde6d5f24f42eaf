package sk.o2.mojeo2.trackedorder.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.user.UserId

/**
 * A row of the trackedOrder table. userId is null for orders placed without a user (intro).
 */
data class TrackedOrder(
    val secureNumber: OrderSecureNumber,
    val origin: sk.o2.mojeo2.trackedorder.TrackedOrder.Origin,
    val isPaymentSuccessfulHint: Boolean,
    val esimProvisioningState: EsimProvisioningState?,
    val userId: UserId?,
) {
    class Adapter(
        val secureNumberAdapter: ColumnAdapter<OrderSecureNumber, String>,
        val originAdapter: ColumnAdapter<sk.o2.mojeo2.trackedorder.TrackedOrder.Origin, String>,
        val esimProvisioningStateAdapter: ColumnAdapter<EsimProvisioningState, String>,
        val userIdAdapter: ColumnAdapter<UserId, String>,
    )
}
