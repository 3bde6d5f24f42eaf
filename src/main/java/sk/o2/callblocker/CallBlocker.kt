/*
 * Contract for call blocking: a state flow, a suspend check made for each incoming call, the
 * blocked call history, and hooks for requesting the OS role and reporting whether it was granted.
 */
package sk.o2.callblocker

import kotlinx.coroutines.flow.Flow
import sk.o2.scoped.Scoped

interface CallBlocker : Scoped {
    sealed class State {
        data object Disabled : State()
        data object Ineligible : State()
        data object NotRequested : State()
        data class Enabled(
            val osRoleGranted: Boolean,
        ) : State()
    }

    val state: Flow<State?>
    suspend fun isCallBlocked(phoneNumber: String): Boolean

    fun getBlockedCalls(): Flow<List<BlockedCall>>
    fun requestRole()
    fun onRoleGranted()
    fun onRoleDenied()
    fun refresh()
}
