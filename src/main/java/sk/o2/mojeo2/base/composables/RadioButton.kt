/*
 * Draws a radio indicator as a single ring on a Canvas, with no click handling of its own.
 * Selection changes the ring's stroke width, animated over 100 ms between 2 dp and 6 dp, and the
 * ring's colour comes from RadioButtonColors for the enabled and selected flags. The ring's radius
 * is fixed, so a thicker stroke grows inward and leaves a smaller hole.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.iconColor

/**
 * Serves as the outer padding around the canvas and as the unselected stroke width.
 */
private val padding = 2.dp
private val size = 20.dp
/**
 * Dividing a Dp by a Dp gives a plain Float, here 20 / 2 = 10, which is turned back into dp when
 * drawing, giving half of the 20 dp canvas.
 */
private val radius = size / padding
private val unselectedStrokeWidth = padding
private val selectedStrokeWidth = 6.dp

/**
 * Custom implementation of Compose RadioButton that uses Canvas to draw the components.
 */
@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = MaterialTheme.colors.secondary.copy(alpha = LocalContentAlpha.current),
        unselectedColor = MaterialTheme.colors.iconColor.copy(alpha = LocalContentAlpha.current),
        disabledColor = MaterialTheme.colors.iconColor.copy(alpha = ContentAlpha.disabled)
    )
) {
    // Changing selected restarts the animation toward the other width, and the ring is drawn again
    // on each animation frame.
    val animatedStrokeWidth by animateDpAsState(
        targetValue = if (selected) selectedStrokeWidth else unselectedStrokeWidth,
        animationSpec = tween(durationMillis = 100)
    )
    val ringColor by colors.radioColor(enabled, selected)
    // After padding of 2 dp on every side and a forced 20 dp canvas, the whole control takes 24
    // dp.
    val radioModifier = modifier
        .then(Modifier)
        .then(Modifier)
        .wrapContentSize(Alignment.Center)
        .padding(padding)
        .requiredSize(size)

    Canvas(radioModifier) {
        // Drawing centres the stroke on the circle's path, so half the width is subtracted from
        // the radius: selected gives 10 − 3 = 7 dp and unselected gives 10 − 1 = 9 dp, keeping the
        // outer edge at 10 dp.
        val strokeWidth = animatedStrokeWidth.toPx()
        // Draw the radio button
        drawCircle(
            color = ringColor,
            radius = radius.dp.toPx() - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
    }
}
