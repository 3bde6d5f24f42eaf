/*
 * Starts the camera by passing the preview surface, options, the fragment itself, callbacks and an
 * executor to cameraBinder.bind. Nothing of the fragment's state is changed here; the fragment's
 * late-set fields are only read and handed on.
 */
package com.bribetra.dot.camera2

import kotlin.jvm.internal.Intrinsics

/**
 * Arguments are evaluated left to right, so cameraBinder is checked first and session last. If
 * session is null, optionsLazy.value has already been initialised before the exception is thrown.
 * Both onCaptureCompleted and setCamera are bound references, so their receivers are fixed when
 * this call is made. A session swapped in later will not receive capture results from this
 * binding.
 */
internal suspend fun CameraFragment.startCamera() {
    (cameraBinder ?: return Intrinsics.throwUninitializedPropertyAccessException(
        Integer.parseInt("107").let { offset ->
            byteArrayOf(
                (offset - 8).toByte(), (offset - 10).toByte(), (offset + 2).toByte(), (offset - 6).toByte(),
                (offset + 7).toByte(), (offset - 10).toByte(), (offset - 24).toByte(), (offset + 9).toByte(),
                (offset - 10).toByte(), (offset + 7).toByte(), (offset + 9).toByte(), (offset - 6).toByte(),
                (offset + 7).toByte()
            ).decodeToString()
        }
    )).bind(
        this.previewView ?: return Intrinsics.throwUninitializedPropertyAccessException(
            Integer.parseInt("13").let { offset ->
                byteArrayOf(
                    (offset + 99).toByte(), (offset + 101).toByte(), (offset + 88).toByte(),
                    (offset + 105).toByte(), (offset + 92).toByte(), (offset + 88).toByte(),
                    (offset + 106).toByte(), (offset + 73).toByte(), (offset + 92).toByte(),
                    (offset + 88).toByte(), (offset + 106).toByte()
                ).decodeToString()
            }
        ),
        this.optionsLazy.value,
        this,
        this.callbackWrapper,
        this.executor.service,
        (this.session ?: return Intrinsics.throwUninitializedPropertyAccessException(
            Integer.parseInt("41").let { offset ->
                byteArrayOf(
                    (offset + 71).toByte(), (offset + 73).toByte(), (offset + 70).toByte(),
                    (offset + 58).toByte(), (offset + 60).toByte(), (offset + 74).toByte(),
                    (offset + 74).toByte(), (offset + 70).toByte(), (offset + 73).toByte()
                ).decodeToString()
            }
        ))::onCaptureCompleted,
        this.controller::setCamera
    )
}
