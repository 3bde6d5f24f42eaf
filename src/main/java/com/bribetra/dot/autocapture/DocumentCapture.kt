/*
 * Holds the state shared by one document capture: the frame source and settings, the frame
 * listener that processes frames, and the latest camera capture result. The listener starts as a
 * DocumentCaptureSession built from this object and the validator, and can be replaced at any
 * time. lastResult is an AtomicReference, so it can be written and read from different threads
 * without locking.
 */
package com.bribetra.dot.autocapture

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.camera2.Stoppable
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.tracking.DefaultFrequencyTracker
import java.util.concurrent.atomic.AtomicReference

/**
 * High level document capture utility.
 */
internal class DocumentCapture(
    frameSource: Stoppable,
    val resultListener: MainThreadDispatcher,
    val context: Context,
    internal val settings: AutoCaptureConfig,
    private val validator: CameraPreviewConfig,
    private val resultObserver: DefaultFrequencyTracker
): Listener {

    internal val frameSource: Stoppable = frameSource

    /**
     * Frame listener for the current camera session.
     */
    internal var delegate: FrameListener = DocumentCaptureSession(
        this,
        validator
    )
        /**
         * @param captureListener the session
         */
        set(captureListener) {
            // Only the reference is replaced; the previous listener is not reset or stopped here.
            field = captureListener
        }

    /**
     * Last callback result.
     */
    internal val lastResult = AtomicReference<TotalCaptureResult?>(null)
}
