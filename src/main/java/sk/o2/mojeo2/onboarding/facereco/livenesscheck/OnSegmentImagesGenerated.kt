/*
 * Wraps raw byte-array segment images as ImageBytes for the view model and drops nulls, so [a,
 * null, b] arrives as two images.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.facereco.ImageBytes
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel

class OnSegmentImagesGenerated(private val viewModel: LivenessCheckViewModel) : (List<ByteArray?>) -> Unit {
    override fun invoke(jpgSegmentImages: List<ByteArray?>) {
        viewModel.segmentImagesGenerated(jpgSegmentImages.filterNotNull().map(::ImageBytes))
    }
}
