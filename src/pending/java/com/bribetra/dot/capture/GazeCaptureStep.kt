/*
 * Turns each camera sample into an eye-gaze capture state. When the frame processor returns an
 * empty landmark list, the step takes the head off the session queue and stores a liveness request
 * made from the face and a cropped frame. It then switches the session to its frame source. Every
 * sample is also reported to the camera capture session. The returned state carries the detection,
 * the corner now at the head of the queue and the remaining queue size.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CaptureEvent
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.client.DeltaResult
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.eyegaze.Corner

class GazeCaptureStep(
    val session: CaptureSession2,
    val processor: FrameProcessor,
    val binder: DataBinder?,
    val captureSession: CaptureSession,
    val cropper: YuvCropper
) : CaptureStep {

    // This step does not support being reset.
    override fun reset() {
        val base = Integer.parseInt("-113")
        // Throws on every call without touching any session state.
        throw IllegalStateException(
            String(
                byteArrayOf(
                    (base + 180).toByte(), (base + 210).toByte(), (base + 223).toByte(), (base + 223).toByte(),
                    (base + 224).toByte(), (base + 229).toByte(), (base + 145).toByte(), (base + 227).toByte(),
                    (base + 214).toByte(), (base + 226).toByte(), (base + 230).toByte(), (base + 214).toByte(),
                    (base + 228).toByte(), (base + 229).toByte(), (base + 145).toByte(), (base + 228).toByte(),
                    (base + 214).toByte(), (base + 216).toByte(), (base + 222).toByte(), (base + 214).toByte(),
                    (base + 223).toByte(), (base + 229).toByte(), (base + 145).toByte(), (base + 212).toByte(),
                    (base + 210).toByte(), (base + 225).toByte(), (base + 229).toByte(), (base + 230).toByte(),
                    (base + 227).toByte(), (base + 214).toByte(), (base + 145).toByte(), (base + 218).toByte(),
                    (base + 223).toByte(), (base + 145).toByte(), (base + 215).toByte(), (base + 210).toByte(),
                    (base + 212).toByte(), (base + 214).toByte(), (base + 145).toByte(), (base + 231).toByte(),
                    (base + 210).toByte(), (base + 221).toByte(), (base + 218).toByte(), (base + 213).toByte(),
                    (base + 210).toByte(), (base + 229).toByte(), (base + 218).toByte(), (base + 224).toByte(),
                    (base + 223).toByte(), (base + 145).toByte(), (base + 228).toByte(), (base + 229).toByte(),
                    (base + 210).toByte(), (base + 229).toByte(), (base + 214).toByte(), (base + 159).toByte()
                )
            )
        )
    }

    override fun createStep(sample: FrameMetadata2): AutoCaptureEyeGazeState {
        val image = sample.image
        // The binder is optional. When it is present, the session's config data is attached to it
        // again for every sample.
        binder?.attach(session.config.data);

        // The tilt angles travel with the frame so the processor sees the device orientation at
        // capture time.
        val output = processor.processFrame(CaptureFrameInput(sample.timestamp, image, sample.tiltAngles))

        if (output.landmarks.isEmpty()) {

            // The head is removed before the peek below, so the state reports the next corner. For
            // example, a queue of 3 corners leads to a state with the second corner and a size of
            // 2.
            this.session.queue.remove()

            // The non-null assertion throws if the region has no face, so this branch needs a
            // detected face.
            val face = output.region.face!!

            val crop = cropper.crop(sample.settableImage)
            this.session.currentRequest = LivenessInput(image, face, crop)
            session.setStrategy(session.frameSource)
        }

        val bgr = image.bytes
        val result = (sample.captureResult)
        val base = Integer.parseInt("-39")
        // The flag is true when the landmark list does not contain a fixed marker string.
        val hasSpeed = !output.landmarks.contains(
            String(
                byteArrayOf(
                    (base + 109).toByte(), (base + 104).toByte(), (base + 106).toByte(), (base + 108).toByte(),
                    (base + 134).toByte(), (base + 117).toByte(), (base + 118).toByte(), (base + 123).toByte(),
                    (base + 134).toByte(), (base + 107).toByte(), (base + 108).toByte(), (base + 123).toByte(),
                    (base + 108).toByte(), (base + 106).toByte(), (base + 123).toByte(), (base + 108).toByte(),
                    (base + 107).toByte()
                )
            )
        )
        // This call runs for every sample, whether or not the branch above switched strategy.
        captureSession.onResult(CaptureEvent.FrameResult(bgr, result, hasSpeed, sample.timestamp))

        // The region in the detection has no delta result, and the state's last argument is always
        // null. A null queue head becomes a null corner.
        return AutoCaptureEyeGazeState(FaceAutoCaptureDetection(output,
            DeltaResult(null)),
            GazeDefaults.EYE_GAZE,
            session.queue.peek() as Corner?,
            session.queue.size,
            null
        )
    }
}
