/*
 * Base analyzer that keeps capture results and tilt angles only while its shared lifecycle is
 * ready, and that arms the lifecycle's start callback. Subclasses implement onStartingFinished,
 * which runs on the main thread after DefaultImageAnalyzerLifecycle.start consumes the pending
 * start.
 */
package com.bribetra.dot.camera

import android.hardware.camera2.TotalCaptureResult
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.ExecutorService

abstract class UiComponentImageAnalyzer(
    val lifecycle: DefaultImageAnalyzerLifecycle,
    val lifecycleScope: LifecycleCoroutineScopeImpl,
    override val executor: ExecutorService
) : ImageAnalyzer {

    @Volatile var lastCaptureResult: TotalCaptureResult? = null
    @Volatile @JvmField var tiltAngles: TiltAngles? = null

    override fun onCaptureResult(totalCaptureResult: TotalCaptureResult) {
        // Results that arrive before start or after finishStop are dropped, so the field keeps the
        // last result seen while ready.
        if (lifecycle.ready.get()) {
            lastCaptureResult = totalCaptureResult
        }
    }

    override fun scheduleOnStartingFinished() {
        // This locks the same monitor that start uses, so start never sees the pending flag
        // without the callback.
        synchronized(lifecycle) {
            lifecycle.startingFinishedCallback = this::onStartingFinished
            lifecycle.startPending.set(true)
        }
    }

    override fun setTiltAngles(tiltAngles: TiltAngles) {
        if (lifecycle.ready.get()) {
            this.tiltAngles = tiltAngles
        }
    }

    /**
     * Launched by [DefaultImageAnalyzerLifecycle.start] once a start scheduled by
     * [scheduleOnStartingFinished] is handled.
     */
    abstract fun onStartingFinished()
}
