/*
 * Base frame analyzer that keeps the latest tilt angles and capture result once the shared state
 * reports its action done. On reset it queues its own processFrame as the state's pending action.
 */
package com.bribetra.dot.camera2

import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope

internal abstract class CaptureSession2(
    private val state: CameraLifecycle,
    private val scope: CoroutineScope,
    private val executor: ExecutorService
) : FrameAnalyzer {

    abstract fun processFrame()

    override fun getExecutor(): Executor {
        return executor
    }

    override fun onTiltChanged(angles: TiltAngles) {
        // Updates that arrive before the action is done are dropped, not kept for later.
        if (state.actionDone.get()) {
            tiltAngles = angles
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (state.actionDone.get()) {
            this.captureResult = result
        }
    }

    override fun onResult(listener: FrameSize) {
        this.listener = listener
    }

    fun getListener(): FrameSize {
        return listener
    }

    override fun reset() {
        // Both values are set under the state's lock, so code holding the same lock sees them
        // change together.
        synchronized(state) {
            state.apply {
                pendingAction = this@CaptureSession2::processFrame
                hasPendingAction.set(true)
            }
        }
    }

    /**
     * getListener needs onResult to have run first, because reading this lateinit field before
     * then throws.
     */
    @Volatile private lateinit var listener: FrameSize
    @Volatile private var captureResult: TotalCaptureResult? = null
    @Volatile private var tiltAngles: TiltAngles? = null

}
