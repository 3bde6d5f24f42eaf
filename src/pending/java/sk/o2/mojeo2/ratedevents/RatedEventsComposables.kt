/*
 * Renders two pieces of rated-events UI from one invoke, chosen by callIndex: a category chip with
 * its localized label and selected flag, or an icon inside an AnimatedVisibilityScope. Both paths
 * keep their click lambda in the composer's remembered slot and rebuild it only when a value it
 * captures changes, handing the shared onClick into it.
 */
package sk.o2.mojeo2.ratedevents

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import sk.o2.mojeo2.base.composables.ChipsKt
import sk.o2.text.Texts

/**
 * Shared composable content; [callIndex] 0 renders a category chip, any other value
 * renders the clickable icon shown inside an animated visibility block.
 */
class RatedEventsComposables(
    val callIndex: Int,
    val onClick: Function1<*, *>,
) : (Any?, Composer, Int) -> Any {

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any {
        val callIndex = this.callIndex
        val result = Unit
        val empty = Composer.Empty
        val onClick = this.onClick
        when (callIndex) {
            0 -> {
                val chip = p1 as CategoryChip
                var flags = changed
                // If the caller left the chip's change bits unset, they are filled in here: 4 when
                // the composer reports the chip as changed, 2 when it does not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(chip)) 4 else 2)
                }
                // When this check fails the body is skipped with skipToGroupEnd; its second
                // argument is false only when the masked bits equal 18.
                if (composer.p(flags and 1, (flags and 0x13) != 18)) {
                    // NoFilters has its own label; a Filtered chip picks one of five labels by its
                    // filter's ordinal, and any ordinal above 4 throws.
                    val textId = when (val category = chip.category) {
                        is CategoryChip.Category.NoFilters -> 2131888595
                        is CategoryChip.Category.Filtered -> when (category.filter.ordinal) {
                            0 -> 2131888599
                            1 -> 2131888596
                            2 -> 2131888600
                            3 -> 2131888597
                            4 -> 2131888598
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    val text = Texts.get(textId)
                    val selected = chip.selected
                    // The remembered click lambda is stale if the chip bits read exactly 4 (chip
                    // changed) or if onClick differs from the last composition.
                    val invalid = ((flags and 0xe) == 4) or composer.changed(onClick)
                    var onChipClick = composer.rememberedValue()
                    if (invalid || onChipClick === empty) {
                        // Index 1 of RatedEventsThunk calls onClick with this chip.
                        onChipClick = RatedEventsThunk(1, onClick, chip)
                        composer.updateRememberedValue(onChipClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ChipsKt.Chip(text, selected, onChipClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            else -> {
                p1 as AnimatedVisibilityScope
                // Only onClick is captured here, so only a change in it rebuilds the handler.
                val invalid = composer.changed(onClick)
                var onIconClick = composer.rememberedValue()
                if (invalid || onIconClick === empty) {
                    onIconClick = RatedEventsClickHandler(1, onClick)
                    composer.updateRememberedValue(onIconClick)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onIconClick as () -> Unit
                val modifier = ClickableKt.b(Modifier, false, null, null, function, 15)
                val painter: Painter = PainterResources_androidKt.painterResource(2131165600, composer, 0)
                val tint = MaterialTheme.a(composer).j()
                IconKt.a(painter, Texts.get(2131888605), modifier, tint, composer, 8, 0)
                return result
            }
        }
    }
}
