/*
 * A stateless callback for text layout results that discards every result it is given.
 */
package sk.o2.mojeo2.draratec.management.data

import androidx.compose.ui.text.TextLayoutResult

private object DraraTecTextLayoutResultLambda : (TextLayoutResult) -> Unit {
    override fun invoke(value: TextLayoutResult) {
        // Do nothing
    }
}
