/*
 * Wraps Material3Switch in app colors. It builds one Material3SwitchColors from the MaterialTheme
 * palette and the app theme colors. It then forwards checked, enabled and onCheckedChange
 * unchanged. The colors are rebuilt from the current theme on each composition, so a theme change
 * shows up without extra state.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import sk.o2.mojeo2.base.composables.m3switch.Material3SwitchColors
import sk.o2.mojeo2.base.composables.m3switch.Material3Switch
import sk.o2.mojeo2.base.theme.borderColor
import sk.o2.mojeo2.base.theme.paleRose
import sk.o2.mojeo2.base.theme.strongGray

@Composable
fun Switch(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // Application-specific color set for the M2 Switch component
    val defaultColors = MaterialTheme.colors
    // One alpha fades the theme secondary, paleRose and strongGray, so the disabled tracks and the
    // disabled unchecked thumb are see-through versions of their enabled colors.
    val disabledAlpha = ContentAlpha.disabled
    val greenDisabled = defaultColors.secondary.copy(alpha = disabledAlpha)
    val pinkLightDisabled = paleRose.copy(alpha = disabledAlpha)
    val grayDisabled = strongGray.copy(alpha = disabledAlpha)
    // This fills both unchecked border slots, and both checked border slots are also Transparent,
    // so no state draws a visible border.
    val trackCheckedOffState = Color.Transparent
    // The disabled icon colors are made opaque by painting a 0.38-alpha color over surface, unlike
    // the see-through disabled track and thumb. The disabled checked thumb keeps the enabled
    // onSecondary.
    val colors = Material3SwitchColors(
        checkedThumbColor = defaultColors.onSecondary,
        checkedTrackColor = defaultColors.secondary,
        checkedBorderColor = Color.Transparent,
        checkedIconColor = defaultColors.primary,
        uncheckedThumbColor = paleRose,
        uncheckedTrackColor = strongGray,
        uncheckedBorderColor = trackCheckedOffState,
        uncheckedIconColor = defaultColors.borderColor,
        disabledCheckedThumbColor = defaultColors.onSecondary,
        disabledCheckedTrackColor = greenDisabled,
        disabledCheckedBorderColor = Color.Transparent,
        disabledCheckedIconColor = defaultColors.onSurface
            .copy(alpha = 0.38f)
            .compositeOver(defaultColors.surface),
        disabledUncheckedThumbColor = pinkLightDisabled,
        disabledUncheckedTrackColor = grayDisabled,
        disabledUncheckedBorderColor = trackCheckedOffState,
        disabledUncheckedIconColor = defaultColors.borderColor
            .copy(alpha = 0.38f)
            .compositeOver(defaultColors.surface),
    )
    // A null onCheckedChange is passed on as it is.
    Material3Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = colors,
    )
}
