/*
 * Provides shared Compose layout pieces: a section with an icon-and-title header above an optional
 * card of caller content, a title/subtitle row with optional leading content, and a divider drawn
 * only under a count limit. TitledCard builds its header with IconTitleRow and wraps the content
 * in a full-width Card. Both row composables show the subtitle only when it is non-null, in
 * caption style with a color resolved from the current content color. None of the functions hold
 * state; each renders from its arguments alone.
 */
package sk.o2.mojeo2.tariffchange.ui.retention.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.tariffchange.R

@Composable
fun ThresholdDivider(
    modifier: Modifier,
    count: Int,
    threshold: Int,
) {
    // The divider appears only when count is strictly below threshold: count 2 with threshold 3
    // draws it, while count 3 or more draws nothing.
    if (count < threshold) {
        Divider(Modifier)
    }
}

@Composable
fun TitledCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int = R.drawable.ic_information_circle,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        IconTitleRow(title, subtitle, icon)
        // The header is always drawn, but the Card only when content is non-null, so a null
        // content gives just the icon-and-title header.
        if (content != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // This inner Column supplies the ColumnScope receiver that content expects, so
                // content can use column-only modifiers.
                Column {
                    content()
                }
            }
        }
    }
}

@Composable
fun TitleSubtitleRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (content != null) {
            content()
        }

        // weight(1f) gives the text column the width left after the leading content, so long
        // titles wrap instead of pushing that content out.
        Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            if (subtitle != null) {
                Text(
                    subtitle,
                    style = MaterialTheme.typography.captionText,
                    color = resolveContentColor(LocalContentColor.current),
                )
            }
        }
    }
}

@Composable
fun IconTitleRow(
    title: String,
    subtitle: String?,
    @DrawableRes icon: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so a null contentDescription keeps it out of screen-reader
        // announcements.
        Image(painterResource(icon), contentDescription = null)

        Column {
            // Heading semantics lets screen-reader users jump between section titles.
            Text(modifier = Modifier.semantics { heading() }, text = title, style = MaterialTheme.typography.subtitle1)
            if (subtitle != null) {
                Text(
                    subtitle,
                    style = MaterialTheme.typography.captionText,
                    color = resolveContentColor(LocalContentColor.current),
                )
            }
        }
    }
}
