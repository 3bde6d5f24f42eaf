/*
 * Draws selectable text chips and a horizontally scrolling row to lay them out. chipRow never
 * draws a chip itself. It calls the content lambda once for each item, in the collection's
 * iteration order, so the caller decides how an item becomes a chip, for example by calling chip.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag

@Composable
fun chip(title: String, isSelected: Boolean, onClick: () -> Unit) {
    // A selected chip uses the theme's secondary colour pair; an unselected one keeps the
    // surrounding content colour on the plain background.
    val contentColor = if (isSelected) MaterialTheme.colors.onSecondary else LocalContentColor.current
    val backgroundColor = if (isSelected) MaterialTheme.colors.secondary else MaterialTheme.colors.background
    Surface(
        shape = MaterialTheme.shapes.small,
        color = backgroundColor
    ) {
        // Clicks and the selected state come from the selectable modifier on the text. onClick
        // fires on every tap, even when the chip is already selected, so any toggling is left to
        // the caller.
        Text(
            text = title,
            modifier = Modifier.selectable(selected = isSelected, onClick = onClick),
            color = contentColor
        )
    }
}

@Composable
fun <T> chipRow(padding: PaddingValues, chips: Collection<T>, content: @Composable (T) -> Unit) {
    // Scroll comes before padding, so the padding scrolls with the chips instead of staying at the
    // edges. Chips sit 4 dp apart and are top-aligned when their heights differ; an empty
    // collection gives an empty full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(padding).withTestTag("filterBar"),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        chips.forEach { chip ->
            content(chip)
        }
    }
}
