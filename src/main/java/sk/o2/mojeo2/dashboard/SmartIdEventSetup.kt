/*
 * Fetches subordinate subscribers when a smart ID action update matches the pending action id of
 * the state's first PendingDraraTecSetupItem while permission is GRANTED. For each update, an
 * inner flow combines the state-derived id with the permission flow and ends after its first
 * match.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.permissions.Permission
import sk.o2.subscriber.createPermissionMappers

internal class SmartIdEventSetup(private val model: DashboardViewModel) {
    suspend fun run() {
        model.run {
        val resolved =
            model.state
                .map {
                    // Only the first PendingDraraTecSetupItem counts. distinctUntilChanged stops an
                    // unchanged id from re-running the combine on every state update.
                    it.items
                        .filterIsInstance<PendingDraraTecSetupItem>()
                        .firstOrNull()
                        ?.pendingSmartIdActionId
                }
                .distinctUntilChanged()

        // transformLatest cancels the previous inner wait on each new update, so only the latest
        // update's id can trigger a fetch.
        smartIdRepository
            .updates
            .transformLatest { actionId ->
                val actionIdVal = actionId?.value
                // take(1) allows one fetch per update, however often permission or state re-emit
                // afterwards.
                emitAll(
                    permissionResolver
                        .permission(createPermissionMappers())
                        .combine(resolved) { permission, draraTecActionId ->
                            val draraTecActionIdVal = draraTecActionId?.value
                            // A null pending id never matches, even when the update's id is also
                            // null.
                            return@combine permission == Permission.GRANTED &&
                                (draraTecActionIdVal != null && draraTecActionIdVal == actionIdVal)
                        }
                        .filter { it }
                        .take(1)
                )
            }
            .collect { doFetchSubordinateDraraTecSubscribers() }
        }
    }
}
