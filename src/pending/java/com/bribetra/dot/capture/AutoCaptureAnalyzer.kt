/*
 * Turns each auto-capture input into a frame for a face capture session, reports the session's
 * detection state and phase, and hands off to the controller once the session yields a captured
 * candidate. Per call, detect builds a CapturedFrame, opens the session on it, and, if a status is
 * present, stores the candidate on the host and switches the host's handler. The CAPTURED marker
 * is kept in a field, so every later result repeats it, while reset always throws instead of
 * clearing it.
 */
package com.bribetra.dot.capture

import android.content.Context
import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.capture2.AutoCapture.AutoCaptureInput
import com.bribetra.dot.capture2.AutoCapture.AutoCaptureResult
import com.bribetra.dot.capture2.AutoCapture.AutoCaptureResult.SelectionItem
import com.bribetra.dot.capture2.CapturePhase
import com.bribetra.dot.capture2.Detector
import com.bribetra.dot.capture2.DetectionPipeline
import com.bribetra.dot.face.commons.autocapture.Phase

class AutoCaptureAnalyzer(
    val context: Context,
    val host: CaptureController2,
    val capturer: FaceAutoCaptureSession,
    val listener: DataBinder?
) : Detector {

    /**
     * Starts empty and is set only when a candidate is captured; nothing in this class clears it
     * afterwards, so once set, every later result carries CAPTURED.
     */
    var lastResults: Set<SelectionItem> = emptySet()

    override fun detect(params: AutoCaptureInput): AutoCaptureResult {

        // Called on every frame, not only the first; skipped when no binder was given.
        listener?.attach(context)

        // Copies the five input fields one to one; the frame holds nothing else.
        val frame = CapturedFrame(
            timestamp = params.timestamp,
            image = params.image,
            tiltAngles = params.tiltAngles,
            captureResult = params.captureResult,
            imageProxy = params.imageProxy
        )

        // A session is opened per frame, and its state supplies the status, the detection state
        // and the phase used below.
        val state = capturer.openSession(frame)

        // Null means no candidate was captured on this frame; only then is the host left
        // untouched.
        val payload = state.status

        // A captured candidate is handed over to the controller
        if (payload != null) {
            lastResults = setOf(SelectionItem.CAPTURED)

            // The not-null assertions throw NullPointerException if a captured status has no face
            // or no metadata, before the handler is switched.
            host.listener = DetectionPipeline.ImageFaceDetection(
                bitmap = payload.image,
                face = payload.face!!,
                displaySize = payload.metadata!!
            )

            // Runs after the listener is set, so the handler the host switches to can already see
            // the captured candidate.
            host.setHandler(host.cameraController)
        }

        // The phase is mapped name for name, WARMING_UP to WARMING_UP and DETECTION to DETECTION.
        return AutoCaptureResult(
            detectionState = state.detection,
            detectionResult = when (state.phase) {
                Phase.WARMING_UP -> CapturePhase.WARMING_UP
                Phase.DETECTION -> CapturePhase.DETECTION
            },
            results = lastResults
        )
    }

    override fun reset() {
        // Always throws; the message is made by subtracting each offset from this parsed seed,
        // truncating to a byte and decoding as UTF-8, and no field, including lastResults, is
        // reset.
        val seed = Integer.parseInt("127")
        throw IllegalStateException(
            byteArrayOf(
                (seed - 43).toByte(), (seed - 23).toByte(), (seed - 26).toByte(), (seed - 95).toByte(),
                (seed - 28).toByte(), (seed - 19).toByte(), (seed - 16).toByte(), (seed - 12).toByte(),
                (seed - 26).toByte(), (seed - 82).toByte(), (seed - 10).toByte(), (seed - 15).toByte(),
                (seed - 95).toByte(), (seed - 12).toByte(), (seed - 11).toByte(), (seed - 30).toByte(),
                (seed - 11).toByte(), (seed - 26).toByte(), (seed - 95).toByte(), (seed - 15).toByte(),
                (seed - 23).toByte(), (seed - 30).toByte(), (seed - 12).toByte(), (seed - 26).toByte(),
                (seed - 95).toByte(), (seed - 28).toByte(), (seed - 30).toByte(), (seed - 17).toByte(),
                (seed - 95).toByte(), (seed - 29).toByte(), (seed - 26).toByte(), (seed - 95).toByte(),
                (seed - 12).toByte(), (seed - 11).toByte(), (seed - 30).toByte(), (seed - 13).toByte(),
                (seed - 11).toByte(), (seed - 26).toByte(), (seed - 27).toByte(), (seed - 95).toByte(),
                (seed - 16).toByte(), (seed - 17).toByte(), (seed - 19).toByte(), (seed - 6).toByte(),
                (seed - 95).toByte(), (seed - 8).toByte(), (seed - 23).toByte(), (seed - 26).toByte(),
                (seed - 17).toByte(), (seed - 95).toByte(), (seed - 11).toByte(), (seed - 23).toByte(),
                (seed - 26).toByte(), (seed - 95).toByte(), (seed - 28).toByte(), (seed - 16).toByte(),
                (seed - 17).toByte(), (seed - 11).toByte(), (seed - 13).toByte(), (seed - 16).toByte(),
                (seed - 19).toByte(), (seed - 19).toByte(), (seed - 26).toByte(), (seed - 13).toByte(),
                (seed - 95).toByte(), (seed - 22).toByte(), (seed - 12).toByte(), (seed - 95).toByte(),
                (seed - 22).toByte(), (seed - 17).toByte(), (seed - 95).toByte(), (seed - 11).toByte(),
                (seed - 23).toByte(), (seed - 26).toByte(), (seed - 95).toByte(), (seed - 18).toByte(),
                (seed - 22).toByte(), (seed - 27).toByte(), (seed - 27).toByte(), (seed - 19).toByte(),
                (seed - 26).toByte(), (seed - 95).toByte(), (seed - 15).toByte(), (seed - 23).toByte(),
                (seed - 30).toByte(), (seed - 12).toByte(), (seed - 26).toByte(), (seed - 81).toByte()
            ).decodeToString()
        )
    }

}
