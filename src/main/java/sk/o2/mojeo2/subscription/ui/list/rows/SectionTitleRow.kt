/*
 * Renders a section title from the item's string resource in h6 style. It is padded on all four
 * sides with theme values and marked as an accessibility heading.
 */
package sk.o2.mojeo2.subscription.ui.list.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.mojeo2.subscription.ui.list.SectionTitleItem
import sk.o2.text.Texts

@Composable
public fun SectionTitleRow(modifier: Modifier, item: SectionTitleItem) {
    // heading() lets accessibility services jump between section titles. The padding comes first,
    // so the padded area belongs to the same semantics node.
    val updatedModifier = modifier
        .padding(
            start = horizontalPadding,
            end = horizontalPadding,
            top = topPadding,
            bottom = bottomPadding,
        )
        .semantics { heading() }

    Text(
        text = Texts.getText(item.titleRes),
        modifier = updatedModifier,
        style = MaterialTheme.typography.h6,
    )
}
