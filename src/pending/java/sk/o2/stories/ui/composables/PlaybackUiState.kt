package sk.o2.stories.ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.delay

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
