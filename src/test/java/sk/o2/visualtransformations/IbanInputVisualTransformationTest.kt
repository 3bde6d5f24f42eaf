package sk.o2.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class IbanInputVisualTransformationTest {

    private val transformation = IbanInputVisualTransformation()

    @Test
    fun validIbanIsGroupedAndOffsetsMapBothWays() {
        val raw = "SK3112000000198742637541"
        val result = transformation.filter(AnnotatedString(raw))

        assertEquals("SK31 1200 0000 1987 4263 7541", result.text.text)
        val mapping = result.offsetMapping
        // Every cursor position maps into the other text and back to itself.
        for (offset in 0..raw.length) {
            val transformed = mapping.originalToTransformed(offset)
            assert(transformed in 0..result.text.length) { "offset $offset -> $transformed" }
            assertEquals(offset, mapping.transformedToOriginal(transformed))
        }
        for (offset in 0..result.text.length) {
            assert(mapping.transformedToOriginal(offset) in 0..raw.length) { "transformed $offset" }
        }
        // After the fourth character the cursor stays before the space.
        assertEquals(4, mapping.originalToTransformed(4))
        assertEquals(6, mapping.originalToTransformed(5))
    }

    @Test
    fun invalidIbanIsShownAsTyped() {
        val result = transformation.filter(AnnotatedString("SK3112000000198742637542"))

        assertEquals("SK3112000000198742637542", result.text.text)
        assertEquals(7, result.offsetMapping.originalToTransformed(7))
    }
}
