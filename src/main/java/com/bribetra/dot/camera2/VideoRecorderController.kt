/*
 * Records CameraX video into a temporary file and exposes the finished file's bytes through
 * DigestStream. attach starts the recording. Its Finalize event completes resultDeferred.
 * readBytes blocks on a RecordingStopper that is handed this controller.
 */
package com.bribetra.dot.camera2

import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.runBlocking

class VideoRecorderController(
    val listenerExecutor: Executor,
    val recorder: Recorder
) : DigestStream {

    val tempStore = EmptyMarker()

    /**
     * Completed only from the Finalize listener, with either the file bytes or the read failure.
     */
    val resultDeferred = CompletableDeferred<ByteArray>(parent = null)

    /**
     * Set by attach. While it is non-null, further attach calls return without starting a second
     * recording.
     */
    var activeRecording: Recording? = null

    override fun readBytes(): ByteArray {
        // runBlocking holds the calling thread until the stopper's stop returns.
        return runBlocking { RecordingStopper(this@VideoRecorderController).stop() }
    }

    override fun attach(context: Context) {
        if (activeRecording != null) return

        val file = File.createTempFile(byteArrayOf().decodeToString(), byteArrayOf().decodeToString())
        val outputOptions = FileOutputOptions.Builder(file).build()

        val pendingRecording = recorder
            .prepareRecording(context, outputOptions)
        // The listener runs on listenerExecutor. It ignores every event except Finalize.
        activeRecording = pendingRecording.start(listenerExecutor) { event: VideoRecordEvent ->
            // The finished file's bytes, or the failure reading them, are the recording's result; the file is removed.
            if (event is VideoRecordEvent.Finalize) {
                resultDeferred.completeWith(runCatching { file.readBytes() })
                file.delete()
            }
        }
    }
}
