/*
 * Builds cards in Compose that show an icon beside a heading text and, below it, caller-supplied
 * content indented to line up with that text. CardSectionItem owns the layout.
 * SimpleCardSectionItem fills the content slot with one resource text whose link taps go to
 * onLinkClick, and ListCardSectionItem fills it with a bullet list under a fixed info icon. No
 * state is kept, since every value arrives as a parameter.
 */
package sk.o2.mojeo2.bundling2.about.faq.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.theme.dimenPadding
import sk.o2.mojeo2.base.theme.typographyStyle
import sk.o2.mojeo2.base.theme.dimenElevation
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

/**
 * Stacks a header row and a content row inside a full-width elevated card. The content lambda runs
 * in the RowScope of the second row, so it can use that row's modifiers.
 */
@Composable
internal fun CardSectionItem(@DrawableRes iconRes: Int, @StringRes textRes: Int, content: @Composable RowScope.() -> Unit) {
    Card(
      modifier = Modifier.fillMaxWidth(),
      elevation = dimenElevation
    ) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(dimenPadding),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null because the heading text beside the icon already
                // carries the meaning for screen readers.
                Icon(
                  painterResource(id = iconRes),
                  contentDescription = null,
                  modifier = Modifier.size(24.dp),
                  tint = MaterialTheme.colors.onSurface
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The heading semantics let accessibility services jump between card sections.
                HtmlText(
                  Texts.resource(textRes),
                  modifier = Modifier.semantics { heading() },
                  style = MaterialTheme.typography.body1
                )
            }

            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
            ) {
                // 34dp is the 24dp icon plus the 10dp spacer, so content starts right under the
                // heading text. Change all three values together.
                Spacer(modifier = Modifier.width(34.dp))
                content()
            }
        }
    }
}

@Composable
internal fun SimpleCardSectionItem(
  @DrawableRes iconRes: Int,
  @StringRes textRes: Int,
  @StringRes linkTextRes: Int,
  onLinkClick: (String) -> Unit
) {
    // The link text uses typographyStyle rather than the heading's body1, and link clicks are
    // passed straight through to the caller.
    CardSectionItem(iconRes = iconRes, textRes = textRes, content = {
        HtmlText(
          Texts.resource(linkTextRes),
          style = MaterialTheme.typography.typographyStyle,
          onLinkClick = onLinkClick
        )
    })
}

@Composable
internal fun ListCardSectionItem(
  @StringRes textRes: Int,
  items: List<String>,
  onLinkClick: (String) -> Unit
) {
    // The icon is fixed to ic_info, so callers choose only the heading and the items.
    CardSectionItem(iconRes = R.drawable.ic_info, textRes = textRes, content = {
        BulletList(texts = items, style = MaterialTheme.typography.typographyStyle, onLinkClick = onLinkClick)
    })
}
