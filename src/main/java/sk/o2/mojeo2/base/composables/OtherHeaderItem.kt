/*
 * Draws a section header: an optional top gap, heading text, then an inset divider, stacked in a
 * Column.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.mojeo2.base.theme.dividerBottomPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.otherRowItemStartPadding
import sk.o2.mojeo2.base.theme.sectionSpacing

@Composable
fun OtherHeaderItem(
    count: Int,
    textId: Int
) {
    Column {
        // The extra section gap is added only when count is above 1, so with count 0 or 1 the text
        // starts at the top of the Column.
        if (count > 1) {
            Spacer(Modifier.height(sectionSpacing))
        }
        // The heading() semantics let screen readers treat this text as a header.
        LocalizedText(
            textId,
            modifier = Modifier
                .padding(horizontal = otherRowItemStartPadding)
                .semantics(mergeDescendants = false) { heading() },
            style = MaterialTheme.typography.subtitle1
        )
        // The divider uses the same horizontal inset as the text, so both line up.
        Divider(
            Modifier.padding(
                start = otherRowItemStartPadding,
                top = itemSpacing,
                end = otherRowItemStartPadding,
                bottom = dividerBottomPadding
            )
        )
    }
}
