package sk.o2.mojeo2.base.theme

import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertEquals
import org.junit.Test

class GradientOffsetTest {

    private val far = Float.POSITIVE_INFINITY

    @Test
    fun eachAngleRunsItsOwnWayAndTheOppositeAngleRunsBack() {
        val offsets = GradientAngle.entries.associateWith(::gradientOffsetFor)

        assertEquals(GradientOffset(Offset(0f, 0f), Offset(far, 0f)), offsets[GradientAngle.CW0])
        assertEquals(GradientOffset(Offset(0f, 0f), Offset(far, far)), offsets[GradientAngle.CW45])
        assertEquals(GradientOffset(Offset(0f, 0f), Offset(0f, far)), offsets[GradientAngle.CW90])
        assertEquals(8, offsets.values.toSet().size)

        // Turning by 180 degrees swaps the two ends.
        GradientAngle.entries.take(4).forEach { angle ->
            val forward = offsets.getValue(angle)
            val back = offsets.getValue(GradientAngle.entries[angle.ordinal + 4])
            assertEquals(angle.name, GradientOffset(forward.end, forward.start), back)
        }
    }
}
