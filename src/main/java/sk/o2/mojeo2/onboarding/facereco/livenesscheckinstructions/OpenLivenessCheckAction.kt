/*
 * Callable that pushes a new LivenessCheckController onto the controller's router, wrapped by
 * toClipRectTransaction.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckController

internal class OpenLivenessCheckAction(private val viewModel: LivenessCheckInstructionsViewModel) : () -> Unit {
    override fun invoke() {
        // No tag check is made here, unlike navigateToExit, so each invocation pushes another
        // controller.
        viewModel.controller.router.pushController(LivenessCheckController().toClipRectTransaction())
    }
}
