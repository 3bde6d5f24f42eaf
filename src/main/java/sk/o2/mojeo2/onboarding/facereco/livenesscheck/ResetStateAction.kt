package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel

internal class ResetStateAction(private val viewModel: LivenessCheckViewModel) : () -> Unit {
    override operator fun invoke() {
        // Resets the screen by calling updateState with a lambda that returns null.
        viewModel.updateState { null }
    }
}
