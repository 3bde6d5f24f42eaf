package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel

internal class ResetStateAction(private val viewModel: LivenessCheckViewModel) : () -> Unit {
    override operator fun invoke() {
        // Resets the screen to its first state: the path is loaded again.
        viewModel.fetchPath()
    }
}
