/*
 * Leaves onboarding through the liveness view model's controller when invoked as a no-argument
 * callback.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel

class FinishLivenessCheckAction(
        private val viewModel: LivenessCheckViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.controller.exitOnboarding()
    }
}
