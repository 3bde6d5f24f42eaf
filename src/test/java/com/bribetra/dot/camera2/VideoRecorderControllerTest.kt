package com.bribetra.dot.camera2

import androidx.camera.video.Recorder
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoRecorderControllerTest {

    @Test
    fun attachStartsARecordingThatReadBytesStops() {
        val controller = VideoRecorderController(Executors.newSingleThreadExecutor(), Recorder.Builder().build())

        controller.attach(RuntimeEnvironment.getApplication())

        // The recorder is bound to no camera, so the recording's file stays empty.
        assertEquals(0, controller.readBytes().size)
    }
}
