/*
 * Adapts an ExoPlayer LoadEventInfo to the LoadInfo interface, passing through its load duration,
 * elapsed realtime and bytes loaded, and wrapping its data-spec URI in DataSourceUri.
 */
package com.raltatia

import com.google.android.exoplayer2.source.MediaSourceEventListener

internal class LoadEventInfoWrapper(
    private val loadEventInfo: MediaSourceEventListener.LoadEventInfo
) : LoadInfo {

    override fun getUri(): DataSourceUri {
        return DataSourceUri(
            uri = loadEventInfo.dataSpec.uri
        )
    }

    override fun getLoadDurationMs(): Long {
        return loadEventInfo.loadDurationMs
    }

    override fun getElapsedRealtimeMs(): Long {
        return loadEventInfo.elapsedRealtimeMs
    }

    override fun getBytesLoaded(): Long {
        return loadEventInfo.bytesLoaded
    }
}
