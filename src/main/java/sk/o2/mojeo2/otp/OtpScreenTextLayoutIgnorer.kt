/*
 * A text layout callback that discards every layout result and does nothing.
 */
package sk.o2.mojeo2.otp

import androidx.compose.ui.text.TextLayoutResult

object OtpScreenTextLayoutIgnorer : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) = Unit
}
