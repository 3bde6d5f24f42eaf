/*
 * Composable lambda whose index picks what an item slot draws: 0 a header, 1 and 2 accent text
 * buttons with different texts and padding, 3 a clickable text item, and anything else a filter
 * chip. The function passed in is the click callback, cast to () -> Unit where it is used
 * directly. Each branch checks the composer's change flags first and skips to the group end when
 * nothing has to be redrawn.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.chip
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemVerticalPadding
import sk.o2.mojeo2.evdera.explanation.ExplanationInvoker
import sk.o2.text.Texts

@Suppress("UNCHECKED_CAST")
internal class TariffSelectionItemContent(
    private val function: Function<*>,
    private val index: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        when (index) {
            // The item is not read in this branch, so only the incoming flags count; for example,
            // changed = 16 makes the first shouldExecute argument false.
            0 -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                HeaderItem(
                    onClick = function as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            1 -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                accentTextButton(
                    modifier = Modifier.fillMaxWidth().padding(top = buttonTopPadding),
                    text = Texts.getString(2131888088),
                    onClick = function as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            2 -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                accentTextButton(
                    modifier = Modifier.fillMaxWidth().padding(top = buttonTopPadding, bottom = bottomPadding),
                    text = Texts.getString(2131888973),
                    onClick = function as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            3 -> {
                val text = item as String
                var dirty = changed
                // When bits 6 are clear the caller gave no verdict on text, so composer.changed
                // decides: 4 if it differs, 2 if it is the same.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(text)) 4 else 2
                }
                // For example, changed = 16 with an unchanged text gives dirty = 18; (18 and 0x13)
                // then equals 18, so the first argument is false.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The flags for text are shifted three bits up into the 0x70 range before
                    // being passed on; for example, dirty 4 becomes 32.
                    ClickableTextItem(
                        modifier = Modifier.padding(
                            start = horizontalPadding,
                            top = itemVerticalPadding,
                            end = horizontalPadding,
                            bottom = itemVerticalPadding,
                        ),
                        text = text,
                        onClick = function as () -> Unit,
                        composer = composer,
                        changed = dirty shl 3 and 0x70,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val filter = item as TariffSelectionViewModel.State.TariffFilter
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(filter)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The label resource follows the filter type's ordinal; only ordinals 0 to 3
                    // are handled, and any later one throws NoWhenBranchMatchedException.
                    val textRes = when (filter.type.ordinal) {
                        0 -> 2131887705
                        1 -> 2131888982
                        2 -> 2131888983
                        3 -> 2131888989
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val text = Texts.getString(textRes)
                    // The click wrapper is rebuilt when the callback changed or the filter was
                    // flagged as changed (bits 0xe equal 4); otherwise it is reused from the
                    // remembered slot.
                    val invalid = composer.changed(function) or ((dirty and 0xe) == 4)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, so the first composition
                    // always builds and stores a wrapper.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ExplanationInvoker(22, function, filter)
                        composer.updateRememberedValue(onClick)
                    }
                    // selected mirrors filter.isSelected, the flag TariffFilterStateUpdater
                    // toggles.
                    chip(
                        text = text,
                        selected = filter.isSelected,
                        onClick = onClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
