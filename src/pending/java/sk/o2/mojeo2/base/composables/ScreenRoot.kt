package sk.o2.mojeo2.base.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sk.o2.compose.composables.baseScreenSurface

/**
 * Screen container for all Screens.
 *
 *
 * This container colors content underlay with [backgroundColor] and sets current content color to
 * [contentColor] color for propagation down the compose tree.
 *
 * @param backgroundColor to use according to selected scheme with [MaterialTheme] (Light,Dark)
 * @param contentColor to set current content color to for propagation down the compose tree
 */

@Composable
fun ScreenRoot(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.background,
    borderColor: Color = contentColor,
    checked: Boolean = false,
    enabled: Boolean = true,
    showBorder: Boolean = !checked,
    content: @Composable () -> Unit,
) {
    // borderColor defaults to contentColor and showBorder to !checked, so a checked screen draws
    // no border unless showBorder is passed explicitly.
    baseScreenSurface(
        checked = checked,
        borderColor = borderColor,
        backgroundColor = backgroundColor,
        enabled = enabled,
        showBorder = showBorder,
        contentColor = contentColor,
        content = content
    )
}
