/*
 * A text layout callback that does nothing with the results it receives.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutResultCallback2 : (TextLayoutResult) -> Unit {

    override fun invoke(it: TextLayoutResult) {
    }
}
