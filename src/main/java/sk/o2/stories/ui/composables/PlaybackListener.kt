/*
 * Bridges a media3 Player to Compose state. On each batch of player events, PlaybackListener
 * writes either an error flag or the current playback state into the two states it was given.
 * Every other Player.Listener callback has an empty body, so only onEvents has any effect.
 * PlayerListenerDisposable can detach it from its player when a DisposableEffect ends.
 */
package sk.o2.stories.ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi

/**
 * The caller owns hasError and playbackState, and writing them here invalidates whatever
 * composition reads them. Nothing in this class sets hasError back to false.
 */
internal class PlaybackListener(
    private val hasError: MutableState<Boolean>,
    private val playbackState: MutableIntState,
) : Player.Listener {
    /**
     * Empty override: per-event callbacks like this one are ignored, since onEvents reads the same
     * changes from the player.
     */
    @UnstableApi
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    /**
     * media3 calls onEvents once per batch, after the individual callbacks. Reading
     * player.playerError and player.playbackState here therefore sees the state after the whole
     * batch, not an intermediate value.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        // The error check comes first. While an error is reported, playbackState keeps its last
        // value instead of being overwritten, so readers see the error flag alongside the state
        // from before it.
        if (events.contains(Player.EVENT_PLAYER_ERROR) || player.playerError != null) {
            hasError.value = true
        } else {
            // Example: a batch that moves the player to buffering with no error stores
            // Player.STATE_BUFFERING (2). A later batch that reaches ready stores
            // Player.STATE_READY (3).
            playbackState.value = player.playbackState
        }
    }

    @UnstableApi
    override fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    @UnstableApi
    override fun onMetadata(metadata: Metadata) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onCues(cueGroup: CueGroup) {

    }

    @UnstableApi
    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

    }

    @UnstableApi
    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    @UnstableApi
    override fun onCues(cues: List<Cue>) {

    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

    }

    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    /**
     * Errors are not handled here; onEvents picks them up through EVENT_PLAYER_ERROR or
     * player.playerError.
     */
    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onAvailableCommandsChanged(commands: Player.Commands) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }
}
