// Stand-in for the SDK's native detection engine: the per-frame eye-gaze liveness analysis it runs
// (in place of the native pipeline the SDK's analyzer drives). Each camera frame is released and
// finds no face: the analysis reports itself ready once (COMPLETE_ANALYSIS), then no detection, no
// sequence and no result. Access stays behind the SDK's licence: the engine starts only when the
// licence contract enables face detection.
package com.bribetra.dot.capture

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class LivenessCameraAnalyzer(
    val cameraLifecycle: CameraLifecycle,
    override val executor: ExecutorService,
    val scope: CoroutineScope,
    val context: Context,
    val faceSizeRatioInterval: IntervalDouble,
    val faceDetectionQuery: FaceDetectionQuery,
    val corners: List<PointFloat>,
    val minValidSamplesCount: Int,
    val sessionToken: String?,
) : EyeGazeAnalyzer {

    val stateFlow = MutableStateFlow(AutoCaptureResult(null, null, null, emptySet()))

    val state = stateFlow.asStateFlow()

    @Volatile
    private var ready = false

    @Volatile
    var instructionFinished = false
        private set

    override fun onStart() {
        checkFaceEngineLicensed()
        reset()
    }

    override fun onFrame(problem: PreviewParams) = Unit

    override fun onImage(image: SettableImageProxy) {
        if (cameraLifecycle.actionDone.get()) {
            cameraLifecycle.pause()
            if (!ready) {
                ready = true
                addPendingFlag(ProcessingFlag.COMPLETE_ANALYSIS)
            }
            cameraLifecycle.resume()
        }
        image.close()
    }

    override fun onError(problem: PreviewParams) {
        reset()
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) = Unit

    /** The fragment hands back a flag it has handled; it is no longer pending. */
    fun addFlag(flag: ProcessingFlag) {
        stateFlow.update { it.copy(flags = it.flags - flag) }
    }

    private fun addPendingFlag(flag: ProcessingFlag) {
        stateFlow.update { it.copy(flags = it.flags + flag) }
    }

    /** The instruction has been shown; with no face in view no sequence starts. */
    fun onInstructionFinished() {
        instructionFinished = true
    }

    /** No sequence runs, so no transition is awaited. */
    fun onTransitionFinished() = Unit

    override fun reset() {
        ready = false
        instructionFinished = false
        stateFlow.value = AutoCaptureResult(null, null, null, emptySet())
    }

    override fun close() {
        executor.shutdown()
    }
}
