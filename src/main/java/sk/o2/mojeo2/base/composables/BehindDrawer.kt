package sk.o2.mojeo2.base.composables

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class BehindDrawer(
    private val size: Float,
    private val mode: Int,
    private val color: Color,
    private val isVisible: Boolean,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Nothing at all is drawn while hidden, whatever the mode.
        if (!isVisible) return
        // Mode 0 treats size as a fixed height, any other mode as a fraction of the available height
        val height = if (mode == 0) with(scope) { Dp(this@BehindDrawer.size).toPx() } else scope.size.height * size
        scope.drawRect(
            color,
            size = Size(scope.size.width, height)
        )
    }
}
