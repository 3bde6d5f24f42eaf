/*
 * Draws three kinds of row for a bundling screen: a header, a section title and a FAQ entry. Each
 * takes a modifier from the caller and passes clicks out through lambdas, holding no state of its
 * own. HeaderRow stacks a brand image, a title and a description on a primary-surface background.
 * SectionTitleRow places a title beside an optional clickable tier label, and FaqRow shows a text
 * button. SectionTitleRow and FaqRow both emit a Spacer before their content, so each adds a
 * sectionSpacing gap to the parent layout.
 */
@file:JvmName("HeaderSectionTitleAndFaqKt")

package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.theme.body2AliceBlue
import sk.o2.mojeo2.base.theme.clickableLabel
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.text.Texts

@Composable
internal fun HeaderRow(
  modifier: Modifier,
  item: Item.Header
) {
  // The caller's modifier sizes the Surface, and the Column inside fills it.
  Surface(
    modifier = modifier,
    color = MaterialTheme.colors.primarySurface
  ) {
    // The content is centred vertically within whatever height the Surface gets, inset by
    // screenPadding.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .fillMaxWidth()
        .padding(screenPadding),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start
    ) {
      // With a null contentDescription, accessibility services skip the image.
      Image(
        painter = painterResource(id = R.drawable.ic_bundling_brand),
        contentDescription = null
      )
      Spacer(Modifier.height(itemSpacing))
      // Titles longer than two lines are cut off.
      Text(
        text = item.title,
        maxLines = 2,
        style = MaterialTheme.typography.subtitle1
      )
      // The description colour is derived from the current content colour, and its line count is
      // not limited.
      Text(
        text = item.description,
        color = secondaryContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body2AliceBlue
      )
    }
  }
}

@Composable
internal fun SectionTitleRow(
  modifier: Modifier,
  item: Item.SectionTitle,
  onAboutTierClick: (Bundling2.TierId) -> Unit
) {
  // The Spacer sits outside the Row and does not get the caller's modifier, so the gap appears
  // whatever modifier is passed.
  Spacer(Modifier.height(sectionSpacing))
  Row(
    modifier = modifier.padding(horizontal = screenPadding),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) gives the title all remaining width, which pushes the tier label to the row's
    // end.
    Text(text = item.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
    // When eligibleFromTier is null, only the title is drawn and the row has no click target.
    item.eligibleFromTier?.let { eligible ->
      val tierInfoModifier = Modifier.clickable { onAboutTierClick(Bundling2.TierId(item.eligibleFromTier.tierId)) }
      Row(modifier = tierInfoModifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null)
        Spacer(Modifier.width(iconSpacing))
        Text(text = Texts.localized(eligible.label), style = MaterialTheme.typography.clickableLabel)
      }
    }
  }
}

@Composable
internal fun FaqRow(
  modifier: Modifier,
  onFaqClick: () -> Unit
) {
  // This is the same sectionSpacing gap used above the section title.
  Spacer(Modifier.height(sectionSpacing))
  // The label comes from a localized string resource, and taps go to onFaqClick unchanged.
  TextButton(
    modifier = modifier.padding(horizontal = screenPadding),
    text = Texts.localized(R.string.cta_about_bundling_open_faq),
    onClick = onFaqClick
  )
}
