package sk.o2.mojeo2.draratec.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A whole-number slider from [minValue] to [maxValue] under a badge showing [badgeValue]. Each move
 * to a new whole value is reported through [onSliderValueChange]; the caller's item is not changed
 * here. Tapping the badge calls [onBadgeClick].
 */
@Composable
internal fun AdditionalDataSlider(
    modifier: Modifier = Modifier,
    minValue: Int,
    maxValue: Int,
    initialValue: Int,
    isEnabled: Boolean,
    badgeValue: String,
    badgeContentDescription: String,
    onSliderValueChange: (Int) -> Unit,
    onBadgeClick: () -> Unit,
) {
    var position by remember(minValue, maxValue) { mutableFloatStateOf(initialValue.coerceIn(minValue, maxValue).toFloat()) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            modifier = Modifier
                .clickable(enabled = isEnabled, onClick = onBadgeClick)
                .semantics { contentDescription = badgeContentDescription },
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colors.primary,
        ) {
            Text(
                text = badgeValue,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        }
        Slider(
            value = position,
            onValueChange = { value ->
                val previous = position.roundToInt()
                position = value
                val current = value.roundToInt()
                if (current != previous) onSliderValueChange(current)
            },
            enabled = isEnabled,
            valueRange = minValue.toFloat()..maxValue.coerceAtLeast(minValue).toFloat(),
            steps = (maxValue - minValue - 1).coerceAtLeast(0),
        )
    }
}
