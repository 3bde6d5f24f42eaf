/*
 * Decides what a retry does from the view model's current state, either restarting from path
 * loading or rechecking the existing segments.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.CheckState
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.PathLoading
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.PathLoadingFailed
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGenerated
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGenerating
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGeneratingFailed

class RetryLivenessCheckAction(
        private val viewModel: LivenessCheckViewModel
) : () -> Unit {
    override operator fun invoke() {
        // Path or segment generation failures and a NotVerified result start over with fetchPath.
        // A CheckFailed check reruns checkLiveness on the segments already generated, without
        // capturing again.
        when (val state = viewModel.state.value) {
            is PathLoadingFailed,
            is SegmentsGeneratingFailed -> viewModel.fetchPath()
            is SegmentsGenerated -> when (state.checkState) {
                CheckState.Checking,
                CheckState.Checked.Verified -> Unit
                is CheckState.Checked.NotVerified -> viewModel.fetchPath()
                is CheckState.CheckFailed -> viewModel.checkLiveness(state.segments)
            }
            // States still loading or generating ignore retry, as do Checking and Verified above.
            PathLoading -> Unit
            is SegmentsGenerating -> Unit
        }
    }
}
