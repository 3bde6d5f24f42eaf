/*
 * Adapts an ExoPlayer MediaLoadData to MediaInfo by reading each property from the delegate on
 * every access. Format wraps the delegate's trackFormat in a new TrackFormatInfo on each get.
 */
package com.raltatia

import com.google.android.exoplayer2.source.MediaLoadData

class MediaLoadInfo(private val mediaLoadDataDelegate: MediaLoadData): MediaInfo {
    override val trackType: Int
        get() = mediaLoadDataDelegate.trackType
    override val format: VideoFormatInfoSource
        get() = TrackFormatInfo(mediaLoadDataDelegate.trackFormat)
    override val startTimeMs: Long
        get() = mediaLoadDataDelegate.mediaStartTimeMs
    override val endTimeMs: Long
        get() = mediaLoadDataDelegate.mediaEndTimeMs
    override fun getDataType(): Int {
        return mediaLoadDataDelegate.dataType
    }
}
