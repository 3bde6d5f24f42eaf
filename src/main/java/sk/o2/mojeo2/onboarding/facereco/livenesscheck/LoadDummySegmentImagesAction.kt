/*
 * Adapts dummySegmentImagesGenerated on the view model into a plain no-argument callback object.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel

internal class LoadDummySegmentImagesAction(
        private val viewModel: LivenessCheckViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.dummySegmentImagesGenerated()
    }
}
