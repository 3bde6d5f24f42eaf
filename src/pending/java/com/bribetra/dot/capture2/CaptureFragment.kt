/*
 * Base camera fragment whose capture session is a presenter supplied by subclasses, and which
 * connects tilt updates to a presenter once the view exists. onViewCreated assembles a name and a
 * signature string from byte arrays at runtime and uses them to build a function reference to the
 * presenter. It wraps that reference in sensor callbacks and hands an observer holding them to the
 * fragment lifecycle. The presenter must be a CaptureListener for createSession and a TiltListener
 * for the tilt callback.
 */
package com.bribetra.dot.capture2

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.bribetra.dot.camera.CameraPreviewFragmentObserver
import com.bribetra.dot.camera2.CameraFragment
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.capture.CapturePresenter
import com.bribetra.dot.client.CaptureCallbacks

abstract class CaptureFragment(@LayoutRes layoutId: Int) : CameraFragment(layoutId) {

    /**
     * This is final so every subclass session comes from createPresenter; the returned presenter
     * serves as the CaptureListener.
     */
    final override fun createSession(): CaptureListener = createPresenter()

    /**
     * Both createSession and onViewCreated call this, and each uses its own result, so the
     * implementation decides whether the two uses share one presenter.
     */
    abstract fun createPresenter(): CapturePresenter

    /**
     * Subclasses that override this must call super, or the tilt wiring below is skipped.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the camera fragment's own view setup before the tilt wiring.
        super.onViewCreated(view, savedInstanceState)
        val lifecycle = getLifecycle()
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        val context = requireContext()
        val presenter = createPresenter()

        // Each name byte is this offset plus a constant, narrowed by toByte; the bytes are then
        // decoded as UTF-8 into the reference name.
        val nameOffset = Integer.parseInt("32")
        val name = byteArrayOf(
            (nameOffset + 79).toByte(), (nameOffset + 78).toByte(), (nameOffset + 52).toByte(),
            (nameOffset + 73).toByte(), (nameOffset + 76).toByte(), (nameOffset + 84).toByte(),
            (nameOffset + 51).toByte(), (nameOffset + 69).toByte(), (nameOffset + 78).toByte(),
            (nameOffset + 83).toByte(), (nameOffset + 79).toByte(), (nameOffset + 82).toByte(),
            (nameOffset + 35).toByte(), (nameOffset + 72).toByte(), (nameOffset + 65).toByte(),
            (nameOffset + 78).toByte(), (nameOffset + 71).toByte(), (nameOffset + 69).toByte(),
            (nameOffset + 68).toByte()
        ).decodeToString()

        // Built the same way as the name, with its own offset; the result becomes the signature
        // passed to FunctionReferenceImpl.
        val signatureOffset = Integer.parseInt("0")
        val signature = byteArrayOf(
            (signatureOffset + 111).toByte(), (signatureOffset + 110).toByte(), (signatureOffset + 84).toByte(),
            (signatureOffset + 105).toByte(), (signatureOffset + 108).toByte(), (signatureOffset + 116).toByte(),
            (signatureOffset + 83).toByte(), (signatureOffset + 101).toByte(), (signatureOffset + 110).toByte(),
            (signatureOffset + 115).toByte(), (signatureOffset + 111).toByte(), (signatureOffset + 114).toByte(),
            (signatureOffset + 67).toByte(), (signatureOffset + 104).toByte(), (signatureOffset + 97).toByte(),
            (signatureOffset + 110).toByte(), (signatureOffset + 103).toByte(), (signatureOffset + 101).toByte(),
            (signatureOffset + 100).toByte(), (signatureOffset + 40).toByte(), (signatureOffset + 76).toByte(),
            (signatureOffset + 99).toByte(), (signatureOffset + 111).toByte(), (signatureOffset + 109).toByte(),
            (signatureOffset + 47).toByte(), (signatureOffset + 105).toByte(), (signatureOffset + 110).toByte(),
            (signatureOffset + 110).toByte(), (signatureOffset + 111).toByte(), (signatureOffset + 118).toByte(),
            (signatureOffset + 97).toByte(), (signatureOffset + 116).toByte(), (signatureOffset + 114).toByte(),
            (signatureOffset + 105).toByte(), (signatureOffset + 99).toByte(), (signatureOffset + 115).toByte(),
            (signatureOffset + 47).toByte(), (signatureOffset + 100).toByte(), (signatureOffset + 111).toByte(),
            (signatureOffset + 116).toByte(), (signatureOffset + 47).toByte(), (signatureOffset + 99).toByte(),
            (signatureOffset + 111).toByte(), (signatureOffset + 114).toByte(), (signatureOffset + 101).toByte(),
            (signatureOffset + 47).toByte(), (signatureOffset + 103).toByte(), (signatureOffset + 101).toByte(),
            (signatureOffset + 111).toByte(), (signatureOffset + 109).toByte(), (signatureOffset + 101).toByte(),
            (signatureOffset + 116).toByte(), (signatureOffset + 114).toByte(), (signatureOffset + 121).toByte(),
            (signatureOffset + 47).toByte(), (signatureOffset + 84).toByte(), (signatureOffset + 105).toByte(),
            (signatureOffset + 108).toByte(), (signatureOffset + 116).toByte(), (signatureOffset + 65).toByte(),
            (signatureOffset + 110).toByte(), (signatureOffset + 103).toByte(), (signatureOffset + 108).toByte(),
            (signatureOffset + 101).toByte(), (signatureOffset + 115).toByte(), (signatureOffset + 59).toByte(),
            (signatureOffset + 41).toByte(), (signatureOffset + 86).toByte()
        ).decodeToString()

        // The reference is described by arity 1, the presenter as receiver, TiltListener as owner
        // and flags 0. Each invocation casts the presenter to TiltListener.
        val sensors = CaptureCallbacks.create(context, TiltAnglesCallback(1, presenter, TiltListener::class.java, name, signature, 0))

        // Passes the callbacks, wrapped in a CameraPreviewFragmentObserver, to the lifecycle read
        // above.
        lifecycle.a(CameraPreviewFragmentObserver(sensors))
    }
}
