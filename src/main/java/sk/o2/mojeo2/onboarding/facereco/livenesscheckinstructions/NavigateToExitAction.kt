/*
 * Callable that forwards a back click to the controller's exit navigation, which skips the push if
 * an exit screen is already stacked.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

internal class NavigateToExitAction(private val viewModel: LivenessCheckInstructionsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.controller.navigateToExit()
    }
}
