/*
 * Draws full-width cards that stack an icon, a title and caller-supplied content, using s3 padding
 * and spacing. Two public variants build on the private CardSectionItem: one lists strings as
 * links, and the other shows a body paragraph followed by a single fixed link. Both report clicks
 * as plain strings to onLinkClick, so the caller decides what each string leads to.
 */
package sk.o2.mojeo2.bundling.about.faq.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.fastForEach
import sk.o2.mojeo2.base.theme.s3
import sk.o2.mojeo2.bundling.R

/**
 * Shared card shell: the icon is decorative, since contentDescription is null. itemContent is
 * drawn last, under the title.
 */
@Composable
private fun CardSectionItem(
    @DrawableRes iconResId: Int,
    title: String,
    itemContent: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = camera,
    ) {
        Column(
            modifier = Modifier.padding(s3),
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
            )
            Text(
                text = title,
                style = MaterialTheme.typography.h4,
            )
            // The slot is called inside the Column, so whatever it emits takes the same s3 gap
            // after the title.
            itemContent()
        }
    }
}

/**
 * Card whose body is a list of link rows, all under the fixed icon passed below.
 */
@Composable
internal fun CardSectionItem(
    title: String,
    links: List<String>?,
    onLinkClick: (String) -> Unit,
) {
    // Drawable resource id of the card icon
    CardSectionItem(2131165485, title) {
        Column(verticalArrangement = Arrangement.spacedBy(s3)) {
            // A null list draws an empty inner Column, leaving only the icon and title. Each entry
            // becomes a link that shows the string and hands that same string back on click. For
            // example, ["A", "B"] yields two links that report "A" and "B".
            links?.fastForEach { link ->
                Link(
                    text = link,
                    isExternal = false,
                    onClick = { onLinkClick(link) },
                )
            }
        }
    }
}

/**
 * Variant with a caller-chosen icon, a body paragraph, and one link whose label always comes from
 * a string resource.
 */
@Composable
internal fun CardSectionItemWithLink(
    @DrawableRes iconResId: Int,
    title: String,
    text: String,
    onLinkClick: (String) -> Unit,
) {
    CardSectionItem(iconResId, title) {
        Column(verticalArrangement = Arrangement.spacedBy(s3)) {
            Text(
                text = text,
                style = MaterialTheme.typography.body2,
            )

            // The link label is the resource string, but the click passes text (the body
            // paragraph) to onLinkClick.
            Link(
                text = stringResource(R.string.about_o2_spolu_my_o2_bundling_card_title),
                isExternal = false,
                onClick = { onLinkClick(text) },
            )
        }
    }
}
