/*
 * Holds partly gathered preview options until a metering point factory, a VideoCaptureBinding and
 * a target size have all arrived, in any order. Each setter copies the options with its one new
 * value. If isComplete then holds, the setter builds PreviewParams and hands them to
 * CaptureSessionStarter.start. Otherwise it replaces emitter.current with a new CaptureTask that
 * carries the copy. stop instead moves emitter.current to a CameraPresenter with the same options
 * and emits SharedInstance.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.MeteringPointFactory

import com.bribetra.dot.image.ImageSize


internal data class CaptureTask(
        private val emitter: Emitter,
        private val options: PreviewOptions
) : FrameListener {

    override fun start() {
        // no-op
    }

    override fun stop() {
        val currentOptions = options
        emitter.current = CameraPresenter(emitter, currentOptions)
        emitter.emit(SharedInstance)
    }

    override fun setMeteringPointFactory(meteringPointFactory: MeteringPointFactory) {
        val newOptions = options.copy(meteringFactory = meteringPointFactory)
        // The !! reads below depend on isComplete returning true only when size, region and
        // meteringFactory are all non-null. If any of them is null, the read throws.
        if (newOptions.isComplete()) {
            val size = newOptions.size!!
            val region = newOptions.region!!
            val factory = newOptions.meteringFactory!!
            val previewParams = PreviewParams(size, region, factory)
            CaptureSessionStarter.start(emitter, previewParams)
        } else {
            // options is immutable, so the copy survives only in this new state object. Without
            // it, the value just given would be lost.
            emitter.current = CaptureTask(emitter, newOptions)
        }
    }

    override fun setCallback(callback: VideoCaptureBinding) {
        // The binding is stored in the region field, which is the field that PreviewParams later
        // receives as region.
        val newOptions = options.copy(region = callback)
        if (newOptions.isComplete()) {
            val size = newOptions.size!!
            val region = newOptions.region!!
            val factory = newOptions.meteringFactory!!
            val previewParams = PreviewParams(size, region, factory)
            CaptureSessionStarter.start(emitter, previewParams)
        } else {
            emitter.current = CaptureTask(emitter, newOptions)
        }
    }

    override fun setTargetSize(size: ImageSize) {
        val newOptions = options.copy(size = size)
        if (newOptions.isComplete()) {
            val size = newOptions.size!!
            val region = newOptions.region!!
            val factory = newOptions.meteringFactory!!
            val previewParams = PreviewParams(size, region, factory)
            CaptureSessionStarter.start(emitter, previewParams)
        } else {
            emitter.current = CaptureTask(emitter, newOptions)
        }
    }

    override fun toString(): String {
        Integer.parseInt("-101")
        return String(byteArrayOf())
    }

}
