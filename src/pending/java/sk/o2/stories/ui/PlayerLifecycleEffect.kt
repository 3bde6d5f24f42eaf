/*
 * Runs when the lifecycle resumes. It records whether the stories screen is active and, if any
 * story is a video, builds an ExoPlayer and publishes it to playerState. Video stories become
 * MediaItems whose cache keys combine their position in storyItems with their URL. Media is read
 * through a shared disk cache in front of the app's OkHttpClient, or the default data source when
 * no graph provides one. Saved progress picks the starting item and position. The returned
 * StoriesPauseOrDisposeEffect receives the same active, player and progress states, so the two
 * effects cooperate through them.
 */
package sk.o2.stories.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import java.io.File
import okhttp3.OkHttpClient
import sk.o2.base.di.Graphs

internal class PlayerLifecycleEffect(
    private val isActive: Boolean,
    private val storyItems: List<StoryViewItem>,
    private val activeState: MutableState<Boolean>,
    private val context: Context,
    private val progressState: MutableState<PlayerPlaylistProgress?>,
    private val playerState: MutableState<ExoPlayer?>,
) : (LifecycleResumePauseEffectScope) -> Any {
    override fun invoke(scope: LifecycleResumePauseEffectScope): Any {
        // Update isActive state
        activeState.value = isActive

        // Prepare a new player instance

        // Build the player playlist
        val mediaItems = storyItems
            .mapIndexedNotNull { pointer, item ->
                val mediaType = (item as? StoryViewItem.Story)?.mediaType
                // Only video stories produce a MediaItem. The pointer is the index in storyItems,
                // not in the playlist. For example, with [Image, Video a, Video b] the keys are
                // "1_a" and "2_b", while the playlist indices are 0 and 1.
                if (mediaType is StoryViewItem.MediaType.Video) {
                    MediaItem
                        .Builder()
                        .setUri(mediaType.url.value)
                        .setCustomCacheKey(buildCacheKey(pointer = pointer, url = mediaType.url))
                        .build()
                } else {
                    null
                }
            }
            .ifEmpty {
                // Turning an empty list into null skips building a player when there are no
                // videos, so playerState keeps whatever value it already held.
                null
            }

        // Initialize player and playlist based on progress
        mediaItems?.let {
            // A progress of (2, 1500) starts playlist item 2 at 1.5 seconds. A null progress
            // starts item 0 at position 0.
            val progress = progressState.value

            // Prepare DataSource (OkHttp if available, else default)
            val okHttpClient: OkHttpClient? = Graphs.findGraph<ExoPlayerUtilsGraph>()?.okHttpClient
            // The graph lookup can yield null, and in that case requests go through
            // DefaultDataSource with this context.
            val upstreamFactory = okHttpClient?.let { OkHttpDataSource.Factory(it) } ?: DefaultDataSource.Factory(context)
            val cacheDataSourceFactory = CacheDataSource.Factory().apply {
                setUpstreamDataSourceFactory(upstreamFactory)
                // The cache is created only when VideoCache holds none yet, under the VideoCache
                // lock, using the application context. Its size limit is MEDIA_CACHE_SIZE_MB
                // converted to bytes, so 100 gives 104,857,600 bytes.
                setCache(VideoCache.cache ?: synchronized(VideoCache) {
                    val context = context.applicationContext
                    SimpleCache(
                        File(context.cacheDir, "video_cache"),
                        LeastRecentlyUsedCacheEvictor(BuildConfig.MEDIA_CACHE_SIZE_MB * 1024L * 1024L),
                        StandaloneDatabaseProvider(context),
                    ).also {
                        VideoCache.cache = it
                    }
                })
                // After a cache-related error, reads bypass the cache and go to the upstream
                // source instead of failing.
                setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            val mediaSourceFactory = androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(
                cacheDataSourceFactory,
                DefaultExtractorsFactory(),
            )

            playerState.value = ExoPlayer.Builder(context, mediaSourceFactory)
                .build()
                .apply {
                    setSeekParameters(SeekParameters.DEFAULT)
                    // Set media items if allowed and the playlist is not empty, restore progress if available
                    if (isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS) && it.isNotEmpty()) {
                        setMediaItems(it, progress?.playlistItemIndex ?: 0, progress?.positionMillis ?: 0L)
                    }

                    // Prepare player
                    if (isCommandAvailable(Player.COMMAND_PREPARE)) {
                        prepare()
                    }

                    // Playback halts at the end of each item instead of rolling into the next
                    // video.
                    setPauseAtEndOfMediaItems(true)

                    // Preload upcoming media items
                    preloadConfiguration = ExoPlayer.PreloadConfiguration(4_000_000L)
                }
        }

        // This effect is returned on every call, even when no player was built.
        return StoriesPauseOrDisposeEffect(scope, activeState, playerState, progressState)
    }
}
