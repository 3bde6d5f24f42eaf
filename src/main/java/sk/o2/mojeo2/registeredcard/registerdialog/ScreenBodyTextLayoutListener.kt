/*
 * A callback that receives text layout results and does nothing with them.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import androidx.compose.ui.text.TextLayoutResult

object ScreenBodyTextLayoutListener : (TextLayoutResult) -> Unit {
  override fun invoke(layoutResult: TextLayoutResult) {
  }
}
