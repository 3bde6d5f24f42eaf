/*
 * Draws two rows of a bundling list from Item data: a header with a logo, the user's name and a
 * caption on a primary-colored surface, and a section title that may carry a clickable link about
 * a tier. Both apply the caller's modifier to their outer layout and mark their main text as a
 * heading for accessibility. The tier link passes its tier's id, wrapped as Bundling2.TierId, to
 * the callback the caller supplies.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.DimensM
import sk.o2.mojeo2.base.theme.DimensS
import sk.o2.mojeo2.base.theme.DimensXs
import sk.o2.mojeo2.base.theme.DimensXxs
import sk.o2.mojeo2.base.theme.bodyRegularL
import sk.o2.mojeo2.base.theme.bodyRegularMCondensed
import sk.o2.mojeo2.base.theme.secondaryColor
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.text.Texts

@Composable
internal fun HeaderRow(
    modifier: Modifier,
    item: Item.Header,
) {
    // The Surface sets the content color for its children, so the caption's secondary color below
    // is derived from the color that goes with primarySurface.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.primarySurface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = DimensS, top = DimensM, end = DimensS, bottom = DimensS),
        ) {
            // The logo has no content description, so screen readers skip it; it spans the full
            // width at a fixed 60.dp height.
            Icon(
                painter = painterResource(R.drawable.ic_o2),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
            )

            Spacer(modifier = Modifier.height(DimensXs))

            // A user name longer than two lines is cut off instead of pushing the caption further
            // down.
            Text(
                text = item.userName,
                modifier = Modifier.semantics { heading() },
                maxLines = 2,
                style = MaterialTheme.typography.c,
            )

            Text(
                text = item.caption,
                color = secondaryColor(LocalContentColor.current),
                style = MaterialTheme.typography.bodyRegularL,
            )
        }
    }
}

@Composable
internal fun SectionTitleRow(
    modifier: Modifier,
    item: Item.SectionTitle,
    onAboutTierClick: (Bundling2.TierId) -> Unit,
) {
    // This spacer is emitted beside the Row, not inside it, so it lands in whatever layout the
    // caller places this in, and the caller's modifier does not apply to it.
    Spacer(modifier = Modifier.height(DimensXs))

    Row(
        modifier = modifier.padding(horizontal = DimensS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the tier link leaves, which pushes the link to
        // the row's end.
        Text(
            text = item.text,
            modifier = Modifier
                .weight(1f)
                .semantics { heading() },
            style = MaterialTheme.typography.c,
        )

        // With no tier the row shows only the title. The click lambda is remembered with item and
        // the callback as keys, so it keeps the same instance across recompositions until one of
        // them changes.
        item.tier?.let { tier ->
            val onAboutTierClickAction = remember(item, onAboutTierClick) {
                { onAboutTierClick(Bundling2.TierId(tier.id)) }
            }

            Row(
                modifier = Modifier.clickable(
                    onClickLabel = Texts.t(R.string.bundling_help),
                    role = Role.Button,
                    onClick = onAboutTierClickAction,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no description of its own; the link's text and click label describe
                // the action.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.width(DimensXxs))

                Text(
                    text = Texts.t(tier.name),
                    style = MaterialTheme.typography.bodyRegularMCondensed,
                )
            }
        }
    }
}
