/*
 * Forwards preview stream state changes to the fragment's controller by posting a task on its
 * primarySource executor. An idle stream posts null, and a streaming one posts the preview's
 * meteringPointFactory. A null state or any other state posts nothing.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.impl.utils.a_2
import androidx.camera.view.PreviewView
import kotlin.jvm.internal.Intrinsics

internal class StreamStateListener(val controller: CameraFragment) :
    Function1<PreviewView.StreamState?, Unit> {
    override fun invoke(state: PreviewView.StreamState?) {
        val host = controller.controller
        when (state) {
            // This uses the same first argument as the streaming case, so only the null third
            // argument tells the two cases apart.
            PreviewView.StreamState.IDLE ->
                host.primarySource.execute(
                    a_2(28, host, null)
                )

            PreviewView.StreamState.STREAMING -> {
                // The factory is read on the calling thread before the task is posted. If
                // previewView is still unset, this throws UninitializedPropertyAccessException and
                // nothing is posted.
                val meteringPoint =
                    (controller.previewView
                        ?: return Intrinsics.throwUninitializedPropertyAccessException(
                            Integer.parseInt("-110").let { offset ->
                                byteArrayOf(
                                    (offset + 222).toByte(), (offset + 224).toByte(), (offset + 211).toByte(),
                                    (offset + 228).toByte(), (offset + 215).toByte(), (offset + 211).toByte(),
                                    (offset + 229).toByte(), (offset + 196).toByte(), (offset + 215).toByte(),
                                    (offset + 211).toByte(), (offset + 229).toByte()
                                ).decodeToString()
                            }
                        ))
                        .meteringPointFactory
                host.primarySource.execute(
                    a_2(28, host, meteringPoint)
                )
            }

            else -> Unit
        }
    }
}
