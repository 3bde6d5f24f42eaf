package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The same selected flag drives both the card and its TextRow, so the text follows the card's
 * selection.
 */
@Composable
fun RadioSelectableCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    SelectableCard(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = onClick,
    ) {
        TextRow(
            selected = selected,
            title = title,
            subtitle = subtitle,
            description = description
        )
    }
}
