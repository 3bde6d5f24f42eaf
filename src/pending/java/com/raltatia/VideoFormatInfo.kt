/*
 * Exposes a nullable Media3 Format through the VideoFormatInfoSource properties, each reading one
 * Format field, so every property is null when no format was given.
 */
package com.raltatia

import androidx.media3.common.Format
import androidx.media3.common.util.CodecSpecificDataUtil

class VideoFormatInfo(private val format: Format?) : VideoFormatInfoSource {
    override val bitrate: Int?
        get() = format?.j
    override val containerMimeType: String?
        get() = format?.m
    override val pixelAspectRatio: Float?
        get() = format?.y
    override val codecs: String?
        get() = format?.n
    override val sampleMimeType: String?
        get() = format?.k
    override val sampleRate: Int?
        get() = format?.G
    override val profileAndLevel: VideoFormatInfoSource.ProfileLevel?
        get() {
            val currentFormat = format ?: return null
            val pair = CodecSpecificDataUtil.b(currentFormat) ?: return null
            // The pair's first and second values are cast through Number and truncated to Int, in
            // that order, for ProfileLevel; a null format or a null pair yields null instead.
            return VideoFormatInfoSource.ProfileLevel((pair.first as Number).toInt(), (pair.second as Number).toInt())
        }
    override val height: Int?
        get() = format?.v
    override val width: Int?
        get() = format?.u
    override val frameRate: Float?
        get() = format?.A
}
