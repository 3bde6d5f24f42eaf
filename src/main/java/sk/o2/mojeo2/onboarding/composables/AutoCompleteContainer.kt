/*
 * Wraps caller-supplied content, usually an input field, in an exposed dropdown that lists items
 * as text and reports the chosen one. The open or closed state is held locally; tapping the anchor
 * toggles it, and choosing an item or dismissing the menu closes it.
 */
package sk.o2.mojeo2.onboarding.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun <T> AutoCompleteContainer(
    modifier: androidx.compose.ui.Modifier,
    list: List<T>,
    emptyText: String,
    textMapper: (T) -> String,
    onSelect: (T) -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered without a key, so the open state survives recompositions and changes to the list.
    val (expanded, setExpanded) = remember { mutableStateOf(value = false) }

    // The box itself is laid out with the passed modifier
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { setExpanded(!expanded) },
        modifier = modifier,
    ) {
        // The anchor is drawn inside the box so that tapping it drives onExpandedChange.
        content.invoke()
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                setExpanded(false)
            },
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .heightIn(max = 350.dp),
        ) {
            // With an empty list a single entry shows emptyText; its click does nothing, so the
            // menu stays open until dismissed.
            if (list.isEmpty()) {
                DropdownMenuItem(onClick = {}) {
                    Text(
                        text = emptyText,
                    )
                }
            }

            // The callback runs before the menu closes, so onSelect sees the menu still expanded.
            list.forEach { item: T ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(item)
                        setExpanded(false)
                    },
                ) {
                    Text(text = textMapper(item))
                }
            }
        }
    }
}
