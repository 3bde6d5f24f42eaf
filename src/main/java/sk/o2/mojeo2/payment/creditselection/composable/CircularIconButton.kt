/*
 * Draws a clickable circular icon button: a Surface clipped to a circle shows the drawable, tinted
 * with the primary color when enabled and with the theme's iconColor when disabled. A click first
 * triggers a keyboard-tap haptic on the current view and then calls onClick. Clicks are ignored
 * while the button is disabled.
 */
package sk.o2.mojeo2.payment.creditselection.composable

import android.view.HapticFeedbackConstants
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import sk.o2.mojeo2.base.theme.iconColor

@Composable
internal fun CircularIconButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val view = LocalView.current
    val tintColor =
        if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.iconColor
    val tintFilter = ColorFilter.tint(color = tintColor)
    Surface(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                onClick = remember(view, onClick) {
                    {
                        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        onClick()
                    }
                },
                enabled = enabled,
                role = Role.Button,
            ),
        contentColor = MaterialTheme.colors.onSurface,
        content = {
            Image(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                colorFilter = tintFilter
            )
        }
    )
}
