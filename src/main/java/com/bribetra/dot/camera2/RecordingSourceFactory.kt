package com.bribetra.dot.camera2

import androidx.camera.video.Recorder
import java.util.concurrent.Executors

/** Makes the video source of a capture session from the CameraX recorder bound with the camera. */
object RecordingSourceFactory {
    @JvmStatic
    fun create(recorder: Recorder): DigestStream =
        VideoRecorderController(Executors.newSingleThreadExecutor(), recorder)
}
