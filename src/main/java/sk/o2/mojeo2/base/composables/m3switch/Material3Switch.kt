package sk.o2.mojeo2.base.composables.m3switch

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Material 3 switch (androidx.compose.material3) drawn with the sixteen colors of
 * [Material3SwitchColors], for screens themed with Material 2.
 */
@Composable
fun Material3Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Material3SwitchColors,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.checkedThumbColor,
            checkedTrackColor = colors.checkedTrackColor,
            checkedBorderColor = colors.checkedBorderColor,
            checkedIconColor = colors.checkedIconColor,
            uncheckedThumbColor = colors.uncheckedThumbColor,
            uncheckedTrackColor = colors.uncheckedTrackColor,
            uncheckedBorderColor = colors.uncheckedBorderColor,
            uncheckedIconColor = colors.uncheckedIconColor,
            disabledCheckedThumbColor = colors.disabledCheckedThumbColor,
            disabledCheckedTrackColor = colors.disabledCheckedTrackColor,
            disabledCheckedBorderColor = colors.disabledCheckedBorderColor,
            disabledCheckedIconColor = colors.disabledCheckedIconColor,
            disabledUncheckedThumbColor = colors.disabledUncheckedThumbColor,
            disabledUncheckedTrackColor = colors.disabledUncheckedTrackColor,
            disabledUncheckedBorderColor = colors.disabledUncheckedBorderColor,
            disabledUncheckedIconColor = colors.disabledUncheckedIconColor,
        ),
    )
}
