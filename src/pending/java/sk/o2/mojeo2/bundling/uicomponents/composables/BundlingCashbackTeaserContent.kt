/*
 * Renders a centered cashback teaser as one vertical column: a logo, an HTML special-offer
 * message, the cashback amount drawn on top of a background image, and a short detail line at the
 * bottom. Only the price comes from the caller and is shown through its toString; every other
 * piece of content comes from resources.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.messageSpacing
import sk.o2.mojeo2.base.theme.textTertiary
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.uicomponents.R
import sk.o2.text.Texts

/**
 * The caller's modifier comes first in the chain, and this composable then adds its own vertical
 * padding after it.
 */
@Composable
internal fun CashbackTeaser(modifier: Modifier = Modifier, price: Price) {
    Column(
        modifier = modifier.padding(vertical = verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null contentDescription marks the logo as decorative for accessibility, so the
        // surrounding text carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_logo_easy_express),
            contentDescription = null,
            tint = MaterialTheme.colors.h(),
        )

        Spacer(modifier = Modifier.height(messageSpacing))
        // The resource string is passed to HtmlText as markup, so it can contain formatting tags.
        HtmlText(
            html = stringResource(sk.o2.mojeo2.base.R.string.message_special_offer_for_bundling),
            style = MaterialTheme.typography.i,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(itemSpacing))

        // Box stacks its children in declaration order, so the background image is drawn first and
        // the price is centered on top of it.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.bundling_cashback_background),
                contentDescription = null,
            )

            // The semantics description repeats the same price string, so screen readers announce
            // exactly what is shown on screen.
            Text(
                text = price.toString(),
                style = MaterialTheme.typography.c,
                color = MaterialTheme.colors.e(),
                modifier = Modifier.semantics { contentDescription = price.toString() },
            )
        }

        Spacer(modifier = Modifier.height(itemSpacing))

        Text(
            text = Texts.get(sk.o2.mojeo2.base.R.string.message_cashback_teaser_detail),
            style = MaterialTheme.typography.k,
            color = textTertiary,
        )
    }
}
