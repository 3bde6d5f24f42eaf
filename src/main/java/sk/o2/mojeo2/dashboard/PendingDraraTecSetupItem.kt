/*
 * Dashboard item for a pending setup: a fetch flag plus an optional SmartIdActionId, under a fixed
 * key.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.auth.smartid.SmartIdActionId

data class PendingDraraTecSetupItem(
    val isFetching: Boolean,
    val pendingSmartIdActionId: SmartIdActionId?
) : Item() {
    override fun key(): String {
        return "pending_kid_sim_setup"
    }
}
