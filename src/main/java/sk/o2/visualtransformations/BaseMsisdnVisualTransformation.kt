/*
 * Displays text through a supplied formatting function. A non-null result replaces the typed text
 * on screen, and null leaves the text unchanged with the identity mapping. For a formatted result,
 * originalToTransformed counts the digits before the offset, and transformedToOriginal picks from
 * the positions just after each non-digit character.
 */
package sk.o2.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class BaseMsisdnVisualTransformation(private val function: (String) -> String?) :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val msisdn = function(text.text)

        return if (msisdn == null) {
            TransformedText(text, OffsetMapping.Identity)
        } else {
            TransformedText(
                AnnotatedString(msisdn),
                object : OffsetMapping {

                    // For "0 9" and offset 2, only the digit at index 0 precedes the offset, so
                    // the result is 1.
                    override fun originalToTransformed(offset: Int): Int {
                        var offsetsAdded = 0

                        msisdn
                            .mapIndexedNotNull { index, c ->
                                index.takeIf { c.isDigit() }
                            }
                            .forEach { index ->
                                if (index < offset) offsetsAdded++
                            }

                        return offset - offsetsAdded
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        // Positions right after every non-digit character
                        val list = msisdn
                            .mapIndexedNotNull { index, c ->
                                index.takeUnless { c.isDigit() }
                            }
                            .map { it + 1 }

                        // For "0 9" this list is [0, 2]. Offset 0 maps to 0, and any larger offset
                        // is clamped to the last index and maps to 2.
                        val listWithInitialOffset = listOf(0) + list

                        return offset.coerceIn(0, listWithInitialOffset.lastIndex)
                            .let { listWithInitialOffset[it] }
                    }
                }
            )
        }
    }

}
