/*
 * Routes each Marker event to a callback on the fragment's session. A CaptureStateHolder passes
 * its delegate to onError, a CameraIdentifier passes its key to onFrame, and the SharedInstance
 * object triggers onStart. The session is read when each event arrives, so it must be set before
 * any recognised event comes in. Events of any other kind are dropped.
 */
package com.bribetra.dot.camera2

import kotlin.jvm.internal.Intrinsics

/**
 * Keeps no state beyond the fragment reference, so the same handler can be invoked any number of
 * times.
 */
internal class CameraEventHandler(val receiver: CameraFragment) : Function1<Marker, Unit> {
    override fun invoke(event: Marker) {
        // Branches are checked in order. If the session is null, the branch throws
        // UninitializedPropertyAccessException and no callback runs for that event.
        when (event) {
            is CaptureStateHolder ->
                (this.receiver.session
                    ?: return Intrinsics.throwUninitializedPropertyAccessException(
                        Integer.parseInt("-1").let { offset ->
                            byteArrayOf(
                                (offset + 113).toByte(), (offset + 115).toByte(), (offset + 112).toByte(),
                                (offset + 100).toByte(), (offset + 102).toByte(), (offset + 116).toByte(),
                                (offset + 116).toByte(), (offset + 112).toByte(), (offset + 115).toByte()
                            ).decodeToString()
                        }
                    ))
                    .onError(event.delegate)

            is CameraIdentifier ->
                (this.receiver.session
                    ?: return Intrinsics.throwUninitializedPropertyAccessException(
                        Integer.parseInt("95").let { offset ->
                            byteArrayOf(
                                (offset + 17).toByte(), (offset + 19).toByte(), (offset + 16).toByte(),
                                (offset + 4).toByte(), (offset + 6).toByte(), (offset + 20).toByte(),
                                (offset + 20).toByte(), (offset + 16).toByte(), (offset + 19).toByte()
                            ).decodeToString()
                        }
                    ))
                    .onFrame(event.key)

            // This is an equality match rather than a type check, so only that one object starts
            // the session.
            SharedInstance ->
                (this.receiver.session
                    ?: return Intrinsics.throwUninitializedPropertyAccessException(
                        Integer.parseInt("-78").let { offset ->
                            byteArrayOf(
                                (offset + 190).toByte(), (offset + 192).toByte(), (offset + 189).toByte(),
                                (offset + 177).toByte(), (offset + 179).toByte(), (offset + 193).toByte(),
                                (offset + 193).toByte(), (offset + 189).toByte(), (offset + 192).toByte()
                            ).decodeToString()
                        }
                    ))
                    .onStart()

            else -> Unit
        }
    }
}
