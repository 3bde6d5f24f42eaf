/*
 * Bundles a capture session's constructor dependencies and exposes each through a getter,
 * alongside shared mutable session state. The current frame listener starts as a
 * FaceAutoCaptureAnalyzer built with this session and the listener, and can be swapped later
 * through setCurrentState. Two atomic result slots start empty, and the active flag starts false.
 */
package com.bribetra.dot.capture

import android.content.Context
import com.bribetra.dot.camera2.SessionStopper
import com.bribetra.dot.camera2.Stoppable
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.capture2.PreviewLayoutCalculator
import com.bribetra.dot.capture2.UiStateDispatcher
import com.bribetra.dot.core.validation.IntervalDouble
import java.util.concurrent.atomic.AtomicReference

internal class CaptureSession4(
    sessionStopper: SessionStopper,
    frameSource: UiStateDispatcher<FaceProvider>,
    intervalBounds: IntervalDouble,
    context: Context,
    settings: CaptureSettings,
    listener: PreviewLayoutCalculator
) {

    private val sessionStopper: Stoppable = sessionStopper
    private val frameSource = frameSource
    private val intervalBounds = intervalBounds
    private val context = context
    private val settings = settings
    private val listener = listener
    /**
     * Holds the frame listener in use now; it is assigned in init and replaced only through
     * setCurrentState.
     */
    private var currentState: FrameListener
    /**
     * Both result slots start null, and AtomicReference lets different threads read and replace
     * them without extra locking.
     */
    val pendingResult = AtomicReference<Any?>(null)
    val lastResult = AtomicReference<Any?>(null)
    var active = false

    init {
        // The analyzer gets this session while the constructor is still running, so it can reach
        // the session's getters and result slots.
        currentState = FaceAutoCaptureAnalyzer(this, listener)
    }

    fun getSessionConfig(): Stoppable {
        return sessionStopper
    }

    fun getFrameSource():  UiStateDispatcher<FaceProvider>{
        return frameSource
    }

    fun getIntervalBounds(): IntervalDouble {
        return intervalBounds
    }

    fun getContext(): Context {
        return context
    }

    fun getSettings(): CaptureSettings {
        return settings
    }

    fun getListener(): PreviewLayoutCalculator {
        return listener
    }

    fun getCurrentState(): FrameListener {
        return currentState
    }

    /**
     * The state is replaced without any check, so the caller decides which listener handles the
     * next frame.
     */
    fun setCurrentState(state: FrameListener) {
        currentState = state
    }

}
