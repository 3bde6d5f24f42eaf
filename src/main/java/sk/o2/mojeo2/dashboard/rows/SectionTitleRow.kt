/*
 * Renders a dashboard section heading from the item's string resource, with theme padding around
 * it, and marks it as a heading for accessibility navigation.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.mojeo2.dashboard.SectionTitleItem
import sk.o2.text.Texts

@Composable
fun SectionTitleRow(modifier: Modifier, item: SectionTitleItem) {
    // The resolved title is also the test tag, so the tag changes with the displayed language and
    // with any edit to the string.
    val titleText = Texts.getText(item.titleRes)
    Text(
        text = titleText,
        modifier = modifier
            .padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = smallPadding
            )
            .semantics { heading() }
            .withTestTag(titleText),
        style = MaterialTheme.typography.subtitle2
    )
}
