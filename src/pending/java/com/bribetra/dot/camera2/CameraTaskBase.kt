/*
 * Base camera task whose close() defers execute(): it wraps execute() in a ShutdownReference bound
 * to this task and stores it as the shared state's pending task, then marks cancellation under
 * that state's lock.
 */
package com.bribetra.dot.camera2

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope

internal abstract class CameraTaskBase(
    lifecycle: CameraLifecycle,
    scope: CoroutineScope,
    display: ExecutorService,
) : CaptureSession2(lifecycle, scope, display), FrameListener {

    override fun close() {
        // Captured once so the lock and every write below use the same state object.
        val pending = state
        // Name and signature are built at runtime from this base plus fixed offsets, then decoded
        // as UTF-8.
        val nameBase = Integer.parseInt("43")
        val name = byteArrayOf(
            (nameBase + 68).toByte(), (nameBase + 67).toByte(), (nameBase + 24).toByte(), (nameBase + 65).toByte(),
            (nameBase + 68).toByte(), (nameBase + 72).toByte(), (nameBase + 62).toByte(), (nameBase + 67).toByte(),
            (nameBase + 60).toByte(), (nameBase + 27).toByte(), (nameBase + 62).toByte(), (nameBase + 67).toByte(),
            (nameBase + 62).toByte(), (nameBase + 72).toByte(), (nameBase + 61).toByte(), (nameBase + 58).toByte(),
            (nameBase + 57).toByte(),
        ).decodeToString()
        val tagBase = Integer.parseInt("-71")
        val tag = byteArrayOf(
            (tagBase + 182).toByte(), (tagBase + 181).toByte(), (tagBase + 138).toByte(), (tagBase + 179).toByte(),
            (tagBase + 182).toByte(), (tagBase + 186).toByte(), (tagBase + 176).toByte(), (tagBase + 181).toByte(),
            (tagBase + 174).toByte(), (tagBase + 141).toByte(), (tagBase + 176).toByte(), (tagBase + 181).toByte(),
            (tagBase + 176).toByte(), (tagBase + 186).toByte(), (tagBase + 175).toByte(), (tagBase + 172).toByte(),
            (tagBase + 171).toByte(), (tagBase + 111).toByte(), (tagBase + 112).toByte(), (tagBase + 157).toByte(),
        ).decodeToString()
        // Bound to this task, so invoking it calls execute().
        val function = ShutdownReference(0, this, CameraTaskBase::class.java, name, tag, 0)

        // Holding the state's lock makes the reset, handoff and cancel flag one step for any code
        // that also locks it.
        synchronized(pending) {
            Guards.Flags.resetFlags(pending)
            pending.pendingTask = function
            pending.cancelled.set(true)
        }
    }


    abstract fun execute()
}
