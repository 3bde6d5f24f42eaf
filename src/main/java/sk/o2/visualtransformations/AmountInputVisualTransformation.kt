/*
 * Shows numeric text input as a formatted price while the stored text stays as typed. filter
 * parses the text as a Double and passes it to PriceFormatter. The string form of the result
 * becomes the displayed text, and an OffsetMapping over it moves cursor positions between the two.
 * Text that does not parse is shown unchanged with the identity mapping.
 */
package sk.o2.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import sk.o2.formatter.PriceFormatter

internal class AmountInputVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val value = text.text.toDoubleOrNull()

        val priceObject = value?.let { PriceFormatter.format(it, true) }

        return if (priceObject != null) {
            val price = priceObject.toString()

            TransformedText(
                AnnotatedString(price),
                object : OffsetMapping {

                    // Each digit or separator character of the formatted text that lies before
                    // offset lowers the result by one.
                    override fun originalToTransformed(offset: Int): Int {
                        var offsetsAdded = 0

                        price
                            .mapIndexedNotNull { index, c ->
                                index.takeIf { c.isDigit() || priceObject.separator.contains(c) }
                            }
                            .forEach { index ->
                                if (index < offset) offsetsAdded++
                            }

                        return offset - offsetsAdded
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        // Positions right after every character that is neither a digit nor a separator
                        val list = price
                            .mapIndexedNotNull { index, c ->
                                index.takeUnless { c.isDigit() || priceObject.separator.contains(c) }
                            }
                            .map { it + 1 }

                        // The leading 0 maps transformed offset 0 to original 0. It also keeps
                        // lastIndex at least 0, so the lookup below always finds an element.
                        val listWithInitialOffset = listOf(0) + list

                        return offset.coerceIn(0, listWithInitialOffset.lastIndex)
                            .let { listWithInitialOffset[it] }
                    }
                },
            )
        } else {
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
