/*
 * A DisposableEffect result whose dispose does nothing.
 */
package sk.o2.stories.ui.composables

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposableEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
