/*
 * Returned from a DisposableEffect so that dispose detaches the PlaybackListener from its player
 * when the effect ends.
 */
package sk.o2.stories.ui.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

internal class PlayerListenerDisposable(
    private val player: Player,
    private val listener: PlaybackListener,
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
