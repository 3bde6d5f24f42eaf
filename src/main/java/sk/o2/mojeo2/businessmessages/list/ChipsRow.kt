package sk.o2.mojeo2.businessmessages.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.chip
import sk.o2.mojeo2.base.composables.chipRow
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel.State.Chip
import sk.o2.text.Texts

/**
 * The filter chips in one scrollable row; a click hands the clicked chip back.
 */
@Composable
internal fun ChipsRow(chips: List<Chip>, onChipClick: (Chip) -> Unit) {
    chipRow(PaddingValues(horizontal = defaultPadding, vertical = smallPadding), chips) { item ->
        chip(item.label(), item.isSelected) { onChipClick(item) }
    }
}

// Labels are picked by the category's position in its enum, as the message cards do; positions
// without a label get an empty one.
private fun Chip.label(): String = when (this) {
    is Chip.All -> Texts.getString(2131887705)
    is Chip.CategoryChip -> when (category.ordinal) {
        0 -> Texts.getString(2131888366)
        1 -> Texts.getString(2131888396)
        2 -> Texts.getString(2131888368)
        3 -> Texts.getString(2131888357)
        4 -> Texts.getString(2131888379)
        5 -> Texts.getString(2131888371)
        6 -> Texts.getString(2131888359)
        10 -> Texts.getString(2131888393)
        11 -> Texts.getString(2131888358)
        else -> ""
    }
}
