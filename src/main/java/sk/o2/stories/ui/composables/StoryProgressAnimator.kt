/*
 * Produces a progress value from 0 to 1 for the story at index, and starts it afresh for each
 * index. For a video story with a player, a polling loop reads the player's position about 30
 * times a second. Other stories run a linear Animatable up to 1 over duration, and a second effect
 * copies its value into the returned state. Pausing stops the animation, and resuming continues
 * from where it stopped. Both paths call onFinish once, passing whether the story is the last one.
 */
package sk.o2.stories.ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.stories.ui.StoryViewItem
import sk.o2.stories.ui.buildCacheKey

@Composable
internal fun rememberAnimatedStoryProgressState(
    storyViewItems: List<StoryViewItem>,
    index: Int,
    duration: Long,
    pause: Boolean,
    player: androidx.media3.common.Player?,
    onFinish: (Boolean) -> Unit
): MutableFloatState {
    // Long-running effects read this, so they call the newest onFinish without having to restart.
    val currentOnFinished by rememberUpdatedState(onFinish)

    // Keyed only on index, so a pause or resume keeps the reached value, while a new story starts
    // again from 0.
    val animationState: Animatable<Float, AnimationVector1D> = remember(index) {
        Animatable(0f)
    }
    val progressState: MutableFloatState = remember(index) {
        mutableFloatStateOf(0f)
    }

    // This is non-null only for video stories. The loop compares it with the mediaId of the
    // player's current item.
    val mediaId: String? = remember(storyViewItems, index) {
        (storyViewItems.getOrNull(index) as? StoryViewItem.Story)?.mediaType?.let {
            if (it is StoryViewItem.MediaType.Video) {
                buildCacheKey(index, it.url)
            } else null
        }
    }

    // A change to index, player or pause cancels the running effect and starts a new one. In the
    // video path pause has no effect of its own: progress just stops changing while the player
    // isn't playing.
    LaunchedEffect(index, player, pause) {
        if (mediaId != null && player != null) {
            while (true) {
                // Check if currentMediaItem corresponds to this index
                val isCurrentMedia = player.currentMediaItem?.mediaId == mediaId

                // Progress is only updated while this story's media is current and playing, or ended
                // after it played on this page (not an end left from an earlier visit of the page).
                // Otherwise the loop keeps polling.
                val hasEnded = player.playbackState == androidx.media3.common.Player.STATE_ENDED
                if (isCurrentMedia && (player.isPlaying || hasEnded && progressState.floatValue > 0f)) {
                    // For example, position 4500 of a 9000 ms duration gives 0.5. An unknown or
                    // non-positive duration gives 0.
                    val videoProgress = if (hasEnded) 1f else if (player.duration <= 0) 0f else {
                        (player.currentPosition / player.duration.toFloat()).coerceIn(0.0f, 1f)
                    }

                    // ✅ Snap to 1f near end
                    val adjustedProgress = if (videoProgress >= 0.99f) 1f else videoProgress

                    progressState.floatValue = adjustedProgress

                    // The break ends the loop, so this run of the effect reports the finish only
                    // once.
                    if (adjustedProgress >= 1f) {
                        currentOnFinished(index == storyViewItems.lastIndex)
                        break
                    }
                }
                // Run at 30fps independent of refresh rate
                delay(1.seconds / 30)
            }
        } else {
            if (pause) {
                animationState.stop()
            } else {
                // Resuming starts from the reached value. A value already at 1 starts nothing, so
                // onFinish isn't called twice.
                val current = animationState.value
                if (current < 1f) {
                    animationState.animateProgress(duration, current) {
                        currentOnFinished(index == storyViewItems.lastIndex)
                    }
                }
            }
        }
    }

    LaunchedEffect(index) {
        if (mediaId == null || player == null) {
            // Runs only when there is no video to follow. It pushes each new animation value into
            // the returned state.
            snapshotFlow { animationState.value }.distinctUntilChanged().collect { progress ->
                progressState.floatValue = progress
            }
        }
    }

    return progressState
}

// Animates the rest of the way to 1f, scaling the time by the part still left
private suspend fun Animatable<Float, AnimationVector1D>.animateProgress(duration: Long, remaining: Float, onFinished: () -> Unit) {
    // For example, a duration of 5000 ms and a remaining value of 0.4 give 0.6 × 5000 = 3000 ms
    // left.
    val calculatedDuration: Int = ((1f - remaining) * duration).toInt()
    val animate: AnimationResult<Float, AnimationVector1D> = animateTo(targetValue = 1f, animationSpec = tween(durationMillis = calculatedDuration, easing = LinearEasing))

    // An animation that is stopped or cancelled before reaching 1 does not report a finish.
    if (animate.endReason == AnimationEndReason.Finished) {
        onFinished()
    }
}
