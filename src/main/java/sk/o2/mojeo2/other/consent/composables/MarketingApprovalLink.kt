/*
 * Draws a padded text button with a fixed label and passes the given url to onClick when pressed;
 * what happens with the link is left to the caller.
 */
package sk.o2.mojeo2.other.consent.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.text.text
import sk.o2.url.Url

@Composable
fun MarketingApprovalLink(
    url: Url,
    onClick: (Url) -> Unit
) {
    textButtonWithPadding(
        Modifier.padding(
            start = horizontalPadding,
            end = horizontalPadding,
            bottom = bottomPadding,
        ),
        2131888108.text,
        onClick = { onClick(url) },
    )
}
