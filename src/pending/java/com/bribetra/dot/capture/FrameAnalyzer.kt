/*
 * Receives camera frames and drives auto-capture through a controller that it casts to
 * DefaultCaptureController. On the first frame it sets a minimum face size from the frame's
 * shorter side. For every frame it then packs the timestamp, raw image, the controller's pending
 * and last results and the frame itself into a record, runs that record through the tracking
 * session, and dispatches the resulting state. Reset returns the controller to its initial state,
 * while onResult always throws.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy

import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.AutoCaptureStateListener
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.face.image.BgrRawImageFactory
import com.bribetra.dot.image.ImageSize


class FrameAnalyzer(
    val controller: CaptureController,
    config: PreviewParams,
    val listener: AutoCaptureStateListener,
    val processor: FaceTrackingSession
) : FrameListener {

    /**
     * Never returns normally: each call throws IllegalStateException with a message built from a
     * byte array.
     */
    override fun onResult(result: PreviewParams) {
        val base = Integer.parseInt("-90")
        throw IllegalStateException(
            String(
                byteArrayOf(
                    (base + 175).toByte(), (base + 200).toByte(), (base + 191).toByte(), (base + 210).toByte(),
                    (base + 202).toByte(), (base + 191).toByte(), (base + 189).toByte(), (base + 206).toByte(),
                    (base + 191).toByte(), (base + 190).toByte(), (base + 122).toByte(), (base + 201).toByte(),
                    (base + 200).toByte(), (base + 173).toByte(), (base + 206).toByte(), (base + 187).toByte(),
                    (base + 204).toByte(), (base + 206).toByte(), (base + 191).toByte(), (base + 190).toByte(),
                    (base + 130).toByte(), (base + 131).toByte(), (base + 122).toByte(), (base + 195).toByte(),
                    (base + 200).toByte(), (base + 122).toByte(), (base + 172).toByte(), (base + 207).toByte(),
                    (base + 200).toByte(), (base + 200).toByte(), (base + 195).toByte(), (base + 200).toByte(),
                    (base + 193).toByte(), (base + 173).toByte(), (base + 206).toByte(), (base + 187).toByte(),
                    (base + 206).toByte(), (base + 191).toByte(), (base + 136).toByte()
                )
            )
        )
    }

    override fun reset() {
        // Throws ClassCastException if the controller is any other CaptureController
        // implementation; onImage relies on the same cast.
        val captureController = controller as DefaultCaptureController

        // Installs a fresh ResetCaptureState before InitialAutoCaptureState is sent through
        // frameSource, so the current state is already reset when the dispatch runs.
        captureController.setCurrentState(
            ResetCaptureState(captureController, captureController.listener)
        )

        captureController.frameSource.dispatch(
            InitialAutoCaptureState
        )
    }

    override fun onImage(frame: SettableImageProxy) {
        val captureController = controller as DefaultCaptureController
        val height = frame.C
        val width = frame.B

        // the minimum face size is configured once, from the first frame's dimensions
        if (!captureController.active) {
            // Any exception from reading the bounds or setting the size is rethrown as
            // IllegalArgumentException carrying the original as its cause, and active then stays
            // false.
            try {
                val interval = captureController.intervalBounds
                // Worked example: for a 640 by 480 frame minSide is 480.0, and if interval.v were
                // 0.1, minFaceSize would be round(48.0) = 48.
                val minSide = Math.min(width, height).toDouble()
                val minFaceSize = Math.round(interval.v * minSide).toInt()
                Math.round(minSide * interval.w)
                val size = ImageSize(width, height)

                FrameListenerFactory.create()
                    .setMinFaceSize(minFaceSize, size)
            } catch (ex: Exception) {
                val base = Integer.parseInt("-7")
                throw IllegalArgumentException(
                    String(
                        byteArrayOf(
                            (base + 46).toByte(), (base + 109).toByte(), (base + 104).toByte(), (base + 106).toByte(),
                            (base + 108).toByte(), (base + 90).toByte(), (base + 112).toByte(), (base + 129).toByte(),
                            (base + 108).toByte(), (base + 89).toByte(), (base + 104).toByte(), (base + 123).toByte(),
                            (base + 112).toByte(), (base + 118).toByte(), (base + 80).toByte(), (base + 117).toByte(),
                            (base + 123).toByte(), (base + 108).toByte(), (base + 121).toByte(), (base + 125).toByte(),
                            (base + 104).toByte(), (base + 115).toByte(), (base + 53).toByte(), (base + 116).toByte(),
                            (base + 112).toByte(), (base + 117).toByte(), (base + 46).toByte(), (base + 39).toByte(),
                            (base + 112).toByte(), (base + 122).toByte(), (base + 39).toByte(), (base + 123).toByte(),
                            (base + 118).toByte(), (base + 118).toByte(), (base + 39).toByte(), (base + 115).toByte(),
                            (base + 118).toByte(), (base + 126).toByte(), (base + 53).toByte()
                        )
                    ),
                    ex
                )
            }

            // Set only after setMinFaceSize succeeds, which keeps later frames from recomputing
            // the size.
            captureController.active = true
        }

        // Integer division by 1,000,000 truncates, e.g. a timestamp of 2,500,999,999 becomes 2500.
        val ts =
            frame.z.timestamp / 1_000_000L

        val raw =
            BgrRawImageFactory.a(frame)

        // Both results are read once per frame through get(), so the record holds their values as
        // of this frame.
        val capture =
            captureController.pendingResult.get()

        val tilt =
            captureController.lastResult.get()

        val rec =
            CapturedFrame(
                ts,
                raw,
                tilt,
                capture,
                frame
            )

        val session =
            processor.openSession(rec)

        val status = session.status

        // When the session returns a status, sessionConfig is stopped before the state is
        // dispatched, and the same status then supplies the image, face and template bytes of the
        // FaceAutoCaptureResult.
        if (status != null) {
            captureController.sessionConfig.stop()
        }

        captureController.frameSource.dispatch(
            AutoCaptureState2(
                listener,
                session.phase,
                session.detection,
                status?.let {
                    // Without a status the state is dispatched with a null result alongside the
                    // session's phase and detection.
                    FaceAutoCaptureResult(
                        it.image,
                        it.face,
                        it.templateBytes
                    )
                }
            )
        )

        // The frame is closed last because the record passed to openSession still references it.
        frame.close()
    }
}
