/*
 * Defines the values a liveness controller exchanges per frame. Sample carries a timestamp, a BGR
 * image, optional device tilt and optional camera capture metadata. ProcessingResult reports the
 * detection, current Phase, an optional result and the capture events raised.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.image.BgrRawImage

public interface MagnifEyeLivenessController<IMAGE, DETECTION, RESULT> {
    /**
     * result defaults to null and events to an empty set, so a frame without a capture needs only
     * detection and phase.
     */
    public data class ProcessingResult<DETECTION, RESULT> public constructor(
        val detection: FaceAutoCaptureDetection?,
        val phase: Phase,
        val result: Any? = null,
        val events: Set<Event> = setOf()
    ) {
        public enum class Event {
            DISTANT_FACE_CAPTURED,

            CLOSE_UP_FACE_CAPTURED;
        }
    }

    public data class Sample<IMAGE> public constructor(
        val timestampMillis: Long,
        val image: BgrRawImage,
        val deviceTiltAngles: TiltAngles?,
        val totalCaptureResult: TotalCaptureResult?
    )
}
