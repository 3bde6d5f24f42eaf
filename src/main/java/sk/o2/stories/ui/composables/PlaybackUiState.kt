package sk.o2.stories.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * What a video story shows: nothing yet, a loader, the video, or an error with retry.
 */
enum class PlaybackUiState {
    UNINITIALIZED,
    BUFFERING,
    READY,
    ERROR,
}

/**
 * Follows the player's playback state and error. A stall shorter than loopTransitionDelay (for
 * example the jump back to the start of a looping video) does not show the loader.
 */
@Composable
fun rememberPlaybackUiState(player: Player?, loopTransitionDelay: Duration): State<PlaybackUiState> {
    val uiState = remember(player) { mutableStateOf(PlaybackUiState.UNINITIALIZED) }
    val hasError = remember(player) { mutableStateOf(false) }
    val playbackState = remember(player) { mutableIntStateOf(Player.STATE_IDLE) }
    DisposableEffect(player) {
        if (player == null) {
            uiState.value = PlaybackUiState.UNINITIALIZED
            onDispose { }
        } else {
            val listener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    playbackState.intValue = player.playbackState
                    hasError.value = player.playerError != null
                }
            }
            player.addListener(listener)
            // Reads the current state at once instead of waiting for the player's first event.
            listener.onEvents(player, Player.Events(androidx.media3.common.FlagSet.Builder().build()))
            onDispose { player.removeListener(listener) }
        }
    }
    LaunchedEffect(player, hasError.value, playbackState.intValue) {
        updatePlaybackUiState(uiState, loopTransitionDelay.inWholeMilliseconds, hasError, playbackState)
    }
    return uiState
}

suspend fun updatePlaybackUiState(
    uiState: MutableState<PlaybackUiState>,
    delayMillis: Long,
    hasError: MutableState<Boolean>,
    playbackState: MutableIntState,
) {
    // An error takes precedence over every playback state.
    if (hasError.value) {
        uiState.value = PlaybackUiState.ERROR
    } else {
        when (playbackState.value) {
            Player.STATE_BUFFERING -> {
                // BUFFERING is shown only if the player is still buffering after delayMillis, so
                // short stalls never flash the indicator.
                delay(delayMillis)
                if (playbackState.value == Player.STATE_BUFFERING) {
                    uiState.value = PlaybackUiState.BUFFERING
                }
            }

            // ENDED maps to READY, so a finished item looks the same as a playable one.
            Player.STATE_READY, Player.STATE_ENDED -> {
                uiState.value = PlaybackUiState.READY
            }

            Player.STATE_IDLE -> {
                uiState.value = PlaybackUiState.UNINITIALIZED
            }

            else -> Unit // do nothing
        }
    }
}
