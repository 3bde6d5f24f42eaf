package sk.o2.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import sk.o2.base.value.ibanOrNull
import sk.o2.formatter.formatIban

internal class IbanInputVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Only a valid IBAN is formatted; anything else is shown as typed with the identity
        // mapping.
        val iban = ibanOrNull(text.text)?.value?.formatIban()

        return if (iban == null) {
            TransformedText(text, OffsetMapping.Identity)
        } else {
            TransformedText(
                AnnotatedString(iban),
                object : OffsetMapping {

                    // A space follows every four characters.
                    override fun originalToTransformed(offset: Int) = offset + (offset - 1) / 4

                    override fun transformedToOriginal(offset: Int) = offset - (offset - 1) / 5

                }
            )
        }
    }
}
