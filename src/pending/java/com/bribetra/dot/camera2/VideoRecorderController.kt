package com.bribetra.dot.camera2

import android.content.Context
import androidx.camera.core.processing.concurrent.a_2
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

class VideoRecorderController(
    val listenerExecutor: Executor,
    val recorder: Recorder
) : DataBinder {

    val tempStore = EmptyMarker()

    val resultDeferred = CompletableDeferred<ByteArray>(parent = null)

    var activeRecording: Recording? = null

    override fun readBytes(): ByteArray {
        return runBlocking(EmptyCoroutineContext, RecordingStopper(this, null)) as ByteArray
    }

    override fun attach(context: Context) {
        if (activeRecording != null) return

        val file = File.createTempFile(byteArrayOf().decodeToString(), byteArrayOf().decodeToString())
        val outputOptions = FileOutputOptions.Builder(file).build()

        val pendingRecording = recorder
            .prepareRecording(context, outputOptions)
            .withEventListener(listenerExecutor, a_2(this, context, file, 1))
        activeRecording = pendingRecording.start()
    }
}
