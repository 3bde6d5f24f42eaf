/*
 * Handles a click on the pending DraraTec setup by resolving the permission once and branching on
 * its ordinal.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.subscriber.createPermissionMappers

@OptIn(ExperimentalUuidApi::class)
private suspend fun handlePendingDraraTecSetupClick(vm: DashboardViewModel) {
    val permission =
        vm.permissionResolver.resolve(createPermissionMappers()).first()
    // Ordinal 0 fetches subordinate subscribers in the view model scope, so the handler returns
    // without waiting. Ordinal 2 does nothing.
    when (permission.ordinal) {
        0 ->
            vm.scope.launch {
                doFetchSubordinateDraraTecSubscribers(vm)
            }
        1 -> {
            // A random UUID string becomes the action id. It is validated and put into state
            // before the Smart-ID flow is launched with the same id.
            val actionId = Uuid.random().toString()
            SmartIdActionId.validate(actionId)
            vm.updateState(DashboardStringLambdas(actionId, 3))
            vm.smartIdFlowLauncher.launch(actionId)
        }
        2 -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}
