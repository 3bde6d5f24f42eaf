/*
 * No-op text layout listener given to the header text; it discards every layout result.
 */
package sk.o2.mojeo2.other.consent.partners

import androidx.compose.ui.text.TextLayoutResult

internal object HeaderLocalizedTextCallback : (TextLayoutResult) -> Unit {

  override fun invoke(layoutResult: TextLayoutResult) = Unit
}
