/*
 * Applies semantics to a receiver according to mode. Mode 0 passes the raw text and 0 to two
 * semantics helpers. Any other mode calls a third helper and passes the text formatted into the
 * paused-stories hint string.
 */
package sk.o2.stories.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sk.o2.compose.composables.resolveTextWithArg

internal class TextSemanticsBlock(
    private val text: String,
    private val mode: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                androidx.compose.ui.semantics.l(receiver, text)
                androidx.compose.ui.semantics.n(receiver, 0)
            }

            else -> {
                androidx.compose.ui.semantics.e(receiver)
                androidx.compose.ui.semantics.l(receiver, resolveTextWithArg(sk.o2.stories.ui.R.string.home_stories_hint_paused, text))
            }
        }
    }
}
