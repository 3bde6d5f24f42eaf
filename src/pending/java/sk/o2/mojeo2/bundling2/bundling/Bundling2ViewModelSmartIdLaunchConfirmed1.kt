/*
 * Generates a Smart-ID action id, stores it in the view model state, then launches the Smart-ID
 * flow with that same id.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.auth.smartid.SmartIdActionId

/**
 * @suppress
 */
internal class
Bundling2ViewModelSmartIdLaunchConfirmed1(
    private val viewModel: Bundling2ViewModel,
) {
    suspend fun invokeSuspend() {
        val that = viewModel
        val actionId = SmartIdActionId(that.actionIdGenerator.generate())
        // Stored before launching, so the state already carries the id when the flow starts.
        that.setState(Bundling2ViewModelSmartIdLaunchConfirmed11(actionId))
        that.smartIdFlowLauncher.launch(actionId)
    }
}
