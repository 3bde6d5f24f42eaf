/*
 * Coordinates an analyzer's start and stop across threads with atomic flags, guarded by the
 * instance's own monitor. An analyzer arms a start by setting startPending and a callback, and
 * start consumes both, posts the callback to the main thread and marks the lifecycle ready.
 * finishStop clears ready again. start also clears stopPending and stops any session that a stop
 * request left behind.
 */
package com.bribetra.dot.camera

import com.bribetra.dot.capture.CaptureSession
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultImageAnalyzerLifecycle : ImageAnalyzerLifecycle {

    var initialized = false
    val scope = CoroutineScope(Dispatchers.Main)
    val ready = AtomicBoolean()
    val capturing = AtomicBoolean()
    val startPending = AtomicBoolean()

    @Volatile
    var startingFinishedCallback: (() -> Unit)? = null

    // Set when a stop finishes while capturing, cleared again on the next start.
    val stopPending = AtomicBoolean()

    val stopRequested = AtomicBoolean()

    @Volatile
    var captureSession: CaptureSession? = null

    fun pauseCapture() {
        capturing.set(false)
    }

    fun resumeCapture() {
        capturing.set(true)
    }

    /**
     * Runs [ensureInitialization] on the first call only.
     */
    fun start(
        ensureInitialization: () -> Unit
    ) {
        if (!initialized) {
            ensureInitialization()
            initialized = true
        }

        synchronized(this) {
            // compareAndSet consumes the pending start once, so a later start with no new schedule
            // skips the callback and leaves ready as it was.
            if (startPending.compareAndSet(true, false)) {
                startingFinishedCallback?.let { callback ->
                    startingFinishedCallback = null
                    // The field is cleared before the launch, so each scheduled callback runs at
                    // most once, on Dispatchers.Main.
                    scope.launch { callback() }
                }
                ready.set(true)
            }
        }

        clearStopPending()
        stopSession()
    }

    @Synchronized
    override fun finishStop() {
        ready.set(false)

        // A stop that finishes while capture is paused leaves stopPending false.
        if (capturing.get()) {
            stopPending.set(true)
        }
    }

    fun clearStopPending() {
        synchronized(this) {
            stopPending.compareAndSet(true, false)
        }
    }

    fun stopSession() {
        synchronized(this) {
            // The session is released only when stopRequested was set. The field is cleared under
            // the lock, and session.stop then runs on the main scope.
            if (stopRequested.compareAndSet(true, false)) {
                captureSession?.let { session ->
                    captureSession = null
                    scope.launch { session.stop() }
                }
            }
        }
    }
}
