/*
 * No-op text layout callback: every TextLayoutResult passed in is discarded.
 */
package sk.o2.mojeo2.draratec.description

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutListener2 : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) = Unit
}
