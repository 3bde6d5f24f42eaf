/*
 * No-op CallBlocker for when the feature is unavailable. It reports a constant Ineligible state,
 * never blocks a call and has an empty history. It ignores role callbacks, refresh and lifecycle
 * calls.
 */
package sk.o2.callblocker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class IneligibleCallBlocker : CallBlocker {
    override suspend fun isCallBlocked(phoneNumber: String): Boolean = false

    override fun refresh() {}

    override val state: Flow<CallBlocker.State>
        get() = flowOf(CallBlocker.State.Ineligible)

    override fun requestRole() {}

    override fun onRoleGranted() {}

    override fun onRoleDenied() {}

    override fun getBlockedCalls(): Flow<List<BlockedCall>> {
        return flowOf(emptyList())
    }

    override fun clear() {}

    override fun setup() {}

    override fun onDestroy() {}
}
