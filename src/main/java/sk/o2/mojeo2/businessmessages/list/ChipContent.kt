/*
 * A composable function object that renders one filter chip. It resolves the chip's label, passes
 * its selection state and sends a tap to the click callback with that same chip. The All chip has
 * a fixed label. Category chips take their label from the category's enum position, so reordering
 * the enum changes which label each category shows.
 */
package sk.o2.mojeo2.businessmessages.list

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.chip
import sk.o2.text.Texts

internal class ChipContent(
    private val onChipClick: ((BusinessMessagesViewModel.State.Chip) -> Unit)
) :
    @Composable
    (BusinessMessagesViewModel.State.Chip) -> Unit {
  @Composable
  override fun invoke(chip: BusinessMessagesViewModel.State.Chip) {
    chip(
        when (chip) {
          is BusinessMessagesViewModel.State.Chip.All -> Texts.getString(2131887705)
          is BusinessMessagesViewModel.State.Chip.CategoryChip ->
              // labels are picked by the category's position in its enum
              when (chip.category.ordinal) {
                0 -> Texts.getString(2131888366)
                1 -> Texts.getString(2131888396)
                2 -> Texts.getString(2131888368)
                3 -> Texts.getString(2131888357)
                4 -> Texts.getString(2131888379)
                5 -> Texts.getString(2131888371)
                6 -> Texts.getString(2131888359)
                // Ordinals 7 to 9 and anything above 11 fall through to the empty label below.
                10 -> Texts.getString(2131888393)
                11 -> Texts.getString(2131888358)
                else -> ""
              }
        },
        chip.isSelected,
        { onChipClick(chip) })
  }
}
