/*
 * Handles one camera frame for the liveness video analyzer. It builds a layout from the frame's
 * size and rotation plus the owner's image size and scale type, and stores that layout on the
 * owner. It then scores the face rectangle centred in the crop area and hands the work to two
 * coroutines.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.client.RectangleCenterer
import com.bribetra.dot.capture2.FixedLayoutCalculator
import com.bribetra.dot.capture2.RectangleScore
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.scaleByMinSide
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class DetectionFrameAction(
    private val owner: LivenessVideoAnalyzer,
    private val imageProxy: SettableImageProxy
) : Function0<Unit> {

    override fun invoke() {
        val scope = owner.scope

        val imageSize = ImageSize(imageProxy.getWidth(), imageProxy.getHeight())

        // The fixed factor 0.6 is passed to the layout calculator for every frame.
        val frameConfig = FixedLayoutCalculator(0.6)
            .calculateLayout(
                imageSize,
                ImageRotation.fromDegrees(imageProxy.getImageInfo().getRotationDegrees()),
                owner.imageSize,
                owner.scaleType
            )

        // The layout is stored before the reads below, so those reads see this frame's
        // configuration.
        owner.captureConfig = frameConfig

        val aligned = RectangleCenterer.fitCentered(
            frameConfig.faceBounds,
            frameConfig.cropBounds
        )

        val activeConfig = owner.captureConfig

        // The padding comes from the image size scaled by its smaller side. Dividing it by the
        // face width makes it relative to the face, so a padding of 30 on a 150-wide face gives
        // 0.2.
        val padding = scaleByMinSide(activeConfig.imageSize, activeConfig.scale)

        val scaleState = owner.captureConfig

        val score = RectangleScore(
            aligned,
            padding / scaleState.faceBounds.width
        )

        // The two launches are independent, and the code sets no order between the state update
        // and the reset.
        scope.launch {
            val laterOwner = owner
            val laterScore = score
            stateUpdateCoroutine2(
                laterOwner,
                laterScore
            )
        }

        scope.launch {
            val first = owner
            resetStateLambda(
                first
            )
        }

        return Unit
    }
}
