/*
 * Shows one selectable option as a full-width card, with its name above a description in smaller
 * body text. Selection, enabled state and clicks are passed straight to SelectableCard.
 */
package sk.o2.mojeo2.services.detail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.theme.paddingSmall

@Composable
fun DetailOptionCard(
    name: String,
    description: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The bottom padding comes before fillMaxWidth, so the gap between stacked cards lies outside
    // each card's own bounds.
    val modifier = Modifier.padding(bottom = paddingSmall).fillMaxWidth()
    SelectableCard(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = onClick,
    ) {
        Column {
            Text(name, style = MaterialTheme.typography.body1)
            Text(description, style = MaterialTheme.typography.body2)
        }
    }
}
