/*
 * Draws a small badge with the assisted-sale label, passing the theme's surface and disabled
 * colors positionally to customBadge and applying the caller's modifier.
 */
package sk.o2.mojeo2.onboarding.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.theme.disabledColor
import sk.o2.mojeo2.base.theme.surfaceColor
import sk.o2.mojeo2.onboarding.R

@Composable fun AssistedSaleBadge(modifier: Modifier) {
    customBadge(
        modifier,
        MaterialTheme.colors.surfaceColor,
        MaterialTheme.colors.disabledColor,
        content = {
            Text(text = stringResource(R.string.assisted_sale))
        },
    )
}
