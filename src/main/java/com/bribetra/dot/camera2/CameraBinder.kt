package com.bribetra.dot.camera2

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.camera.CameraFacing
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Binds the preview and the frame analysis of a camera fragment to the device camera (CameraX). */
internal class CameraBinder(private val context: Context) {
    private var provider: ProcessCameraProvider? = null

    suspend fun bind(
        owner: LifecycleOwner,
        options: CameraConfig,
        previewView: PreviewView,
        analyzer: ImageAnalysis.Analyzer,
        executor: Executor,
    ) {
        val provider = obtainProvider()
        val selector = when (options.facing) {
            CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
        }
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor, analyzer) }
        provider.unbindAll()
        provider.bindToLifecycle(owner, selector, preview, analysis)
        this.provider = provider
    }

    fun unbind() {
        provider?.unbindAll()
    }

    private suspend fun obtainProvider(): ProcessCameraProvider = suspendCancellableCoroutine { continuation ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                continuation.resume(future.get())
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
