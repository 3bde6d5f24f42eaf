package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws the radio button circle: filled when neither flag is set, otherwise as a ring whose
 * width comes from [strokeWidthState].
 */
class RadioButtonCanvas(
    @JvmField val selected: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val colorState: State<Color>,
    @JvmField val strokeWidthState: State<Dp>,
) : (DrawScope) -> Unit {
    /**
     * Either flag alone switches from the filled disc to the ring.
     */
    override fun invoke(scope: DrawScope) {
        if (!selected && !focused) {
            DrawScope.D0(scope, colorState.value.a, scope.N1(radius), 0L, Fill, 0, 108)
        } else {
            // Example: a 10 px radius with a 2 px stroke draws at radius 9. Because the stroke is
            // centred on the path, the ring covers 8 to 10 px.
            val strokeWidth = scope.N1(strokeWidthState.value.v)
            // Pull the ring inwards by half its width so it stays inside the radius.
            DrawScope.D0(
                scope,
                colorState.value.a,
                scope.N1(radius) - strokeWidth / 2,
                0L,
                Stroke(width = strokeWidth),
                0,
                108,
            )
        }
    }
}
