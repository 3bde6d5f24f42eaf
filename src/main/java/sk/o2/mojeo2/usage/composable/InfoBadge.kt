/*
 * Renders a count as text inside the custom badge, passing the modifier through unchanged.
 */
package sk.o2.mojeo2.usage.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.customBadge

@Composable
fun InfoBadge(modifier: Modifier = Modifier, newMessagesCount: Int) {
    customBadge(modifier = modifier) {
        Text(text = newMessagesCount.toString())
    }
}
