package com.bribetra.dot.camera2

/** The camera's failure side (secondary source of [CameraConfig2]): reports a camera failure. */
internal class DiscountTextUpdater(private val onFailure: (Throwable) -> Unit) {
    fun fail(throwable: Throwable) {
        onFailure(throwable)
    }
}
