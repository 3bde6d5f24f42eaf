/*
 * Replaces the session's capture state with a fresh detection built from config, plus the given
 * simple-capture result and the allowed capture modes. AUTO_CAPTURE is added to those modes when
 * autoCapture is true.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.client.DeltaResult
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.simplecapture.FaceSimpleCaptureResult
import kotlinx.coroutines.flow.update

internal class CaptureStateUpdate(
    private val viewModel: CaptureSession,
    private val config: CaptureConfig3,
    private val result: FaceSimpleCaptureResult,
    private val autoCapture: Boolean
) {
    fun update() {
        viewModel.mutableState.update {
            CaptureState(
                FaceAutoCaptureDetection(config, DeltaResult(null)),
                result,
                viewModel.state3.value.allowedStates +
                    (if (autoCapture) setOf(CaptureMode3.AUTO_CAPTURE) else emptySet())
            )
        }
    }
}
