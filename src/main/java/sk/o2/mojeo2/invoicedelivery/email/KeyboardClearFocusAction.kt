/*
 * Keyboard action callback that clears focus from the focused field, without forcing it, when the
 * IME action fires.
 */
package sk.o2.mojeo2.invoicedelivery.email

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardClearFocusAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus(false)
    }
}
