/*
 * A callback that ignores every text layout result, shared through one companion instance.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import androidx.compose.ui.text.TextLayoutResult

private class TextLayoutResultListener : (TextLayoutResult) -> Unit {
  override fun invoke(layoutResult: TextLayoutResult) {}

  companion object {
    val instance = TextLayoutResultListener()
  }

}
