/*
 * Re-encodes the video at uri, clipped to begin at startMs, with media3 Transformer and returns
 * the encoded file as bytes. transform builds an encoder factory with a fixed bitrate request,
 * then a transformer that reports to an ExportListener holding a CompletableDeferred. It starts
 * the export into a temp file on the main dispatcher. It then suspends until the deferred
 * completes and reads the file back. The temp file is deleted whether transform returns or throws.
 */
package com.bribetra.dot.camera2

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings

import com.google.common.collect.ImmutableList

import java.io.File


import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.io.readBytes

internal class MediaTransform {

    suspend fun transform(context: Context, uri: Uri, startMs: Long): ByteArray {
        val deferred = CompletableDeferred<Unit>()
        val videoEncoderSettings = VideoEncoderSettings.Builder()
                .setBitrate(ONE_MEGABYTE)
                .build()
        val encoderFactory = DefaultEncoderFactory.Builder(context)
                .setRequestedVideoEncoderSettings(videoEncoderSettings)
                .build()
        val listener = ExportListener(deferred)
        val transformerBuilder = Transformer.Builder(context)
                .setEncoderFactory(encoderFactory)
                .setAllowedEncodingRotationDegrees(ImmutableList.of(0))
                .addListener(listener)
        val transformer = transformerBuilder.build()
        val editedMediaItem = MediaItem.Builder()
                .setUri(uri)
                .setClippingConfiguration(
                        MediaItem.ClippingConfiguration.Builder()
                                .setStartPositionMs(startMs)
                                .build()
                )
                .build()
                .let {
                    EditedMediaItem
                            .Builder(it)
                            .build()
                }
        val prefixSeed = Integer.parseInt("-66")
        val repeatedByte = (prefixSeed + 175).toByte()
        val prefix = String(byteArrayOf((prefixSeed + 182).toByte(), (prefixSeed + 180).toByte(),
                (prefixSeed + 171).toByte(), repeatedByte, repeatedByte, (prefixSeed + 167).toByte(),
                (prefixSeed + 166).toByte(), (prefixSeed + 161).toByte()))
        Integer.parseInt("61")
        val tempFile = File.createTempFile(prefix, String(byteArrayOf()))
        try {
            // Only the start call is switched to Dispatchers.Main. The wait and the file read
            // continue on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                transformer.start(editedMediaItem, tempFile.path)
            }
            // Suspends until the ExportListener completes deferred. Anything await throws,
            // cancellation included, still passes through finally.
            deferred.await()
            // The whole output is held in memory at once.
            return tempFile.readBytes()
        } finally {
            tempFile.delete()
        }
    }

    private companion object {
        /**
         * setBitrate takes bits per second, so this requests 1,048,576 bits per second, about 1
         * Mbit/s.
         */
        const val ONE_MEGABYTE = 1024 * 1024
    }

}
