package sk.o2.mojeo2.base.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sk.o2.compose.composables.baseScreenSurface

/**
 * Screen container for all Screens.
 *
 *
 * This container colors content underlay with [backgroundColor] and tints the system bar areas with
 * [statusBarColor] and [navigationBarColor].
 *
 * @param backgroundColor to use according to selected scheme with [MaterialTheme] (Light,Dark)
 * @param edgeToEdge the content draws behind the system bars and pads itself; the insets are then
 * not applied unless [statusBarsPadding] / [navigationBarsPadding] ask for them
 */

@Composable
fun ScreenRoot(
    backgroundColor: Color = MaterialTheme.colors.background,
    statusBarColor: Color = backgroundColor,
    navigationBarColor: Color = backgroundColor,
    edgeToEdge: Boolean = false,
    statusBarsPadding: Boolean = !edgeToEdge,
    navigationBarsPadding: Boolean = !edgeToEdge,
    content: @Composable () -> Unit,
) {
    baseScreenSurface(
        edgeToEdge = edgeToEdge,
        navigationBarColor = navigationBarColor,
        statusBarColor = statusBarColor,
        applyTopInset = statusBarsPadding,
        applyBottomInset = navigationBarsPadding,
        backgroundColor = backgroundColor,
        content = content
    )
}
