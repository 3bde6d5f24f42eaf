/*
 * Draws one bundling benefit as a card holding its name, a divider, and a bottom row that pairs
 * the formatted price with a status badge. The status sets both the badge label and the badge
 * colors. The label comes from localized string resources and the colors come from the theme. Both
 * mappings are expression whens over all three enum cases, so adding a status stops them compiling
 * until it is mapped.
 */
package sk.o2.mojeo2.bundling.benefit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Pair
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.theme.activeBadgePrimary
import sk.o2.mojeo2.base.theme.activeBadgeSecondary
import sk.o2.mojeo2.base.theme.cardContentPadding
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.dividerBottomPadding
import sk.o2.mojeo2.base.theme.inactiveBadgePrimary
import sk.o2.mojeo2.base.theme.inactiveBadgeSecondary
import sk.o2.mojeo2.base.theme.pendingBadgeSecondary
import sk.o2.mojeo2.base.theme.rowSpacing
import sk.o2.mojeo2.base.theme.toTextColor
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun BundlingBenefitDetailRow(benefit: BundlingBenefitItem) {
  Card(
    modifier = Modifier,
    elevation = cardElevation,
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(cardContentPadding),
      verticalArrangement = Arrangement.c,
      horizontalAlignment = Alignment.l
    ) {
      Text(
        text = benefit.name,
        style = MaterialTheme.typography.g,
      )
      Divider(modifier = Modifier.padding(top = rowSpacing, bottom = dividerBottomPadding))
      // Only the price and status reach Bottom, so the bottom row does not depend on the rest of
      // the item.
      Bottom(benefit.price, benefit.status)
    }
  }
}

/**
 * The price text takes weight 1f, which pushes the badge to the row's end. When the price is null,
 * a Spacer with the same weight keeps the badge in that position.
 */
@Composable fun Bottom(price: Double?, status: BundlingBenefitItem.Status) {
  Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.j) {
    if (price != null) {
      Text(
        modifier = Modifier
          .wrapContentHeight()
          .weight(1f)
          .padding(end = rowSpacing),
        text = price.formatPrice(true),
        color = LocalContentColor.current.toTextColor(),
        style = MaterialTheme.typography.i,
      )
    } else {
      Spacer(Modifier.weight(1f))
    }
    Badge(
      modifier = Modifier.wrapContentSize(),
      text = status.badgeText(),
      primaryColor = status.getStatusColors().first,
      secondaryColor = status.getStatusColors().second,
    )
  }
}

/**
 * Looks up the label with Texts.get using the resource id for the status; for example, PENDING
 * maps to text_bundling_benefit_badge_pending.
 */
private fun BundlingBenefitItem.Status.badgeText() = Texts.get(
  when (this) {
    BundlingBenefitItem.Status.ACTIVE -> R.string.text_bundling_benefit_badge_active
    BundlingBenefitItem.Status.PENDING -> R.string.text_bundling_benefit_badge_pending
    BundlingBenefitItem.Status.INACTIVE -> R.string.text_bundling_benefit_badge_inactive
  }
)

/**
 * This is Composable because it reads MaterialTheme.colors. It returns the primary color first and
 * the secondary second, in the order Bottom passes them to Badge.
 */
@Composable fun BundlingBenefitItem.Status.getStatusColors(): Pair<Color, Color> = when (this) {
  BundlingBenefitItem.Status.ACTIVE -> MaterialTheme.colors.activeBadgePrimary to MaterialTheme.colors.activeBadgeSecondary
  // Pending uses the theme's general primary color, not a badge-specific primary.
  BundlingBenefitItem.Status.PENDING -> MaterialTheme.colors.primary to MaterialTheme.colors.pendingBadgeSecondary
  // The inactive primary is referenced directly rather than read from MaterialTheme.colors.
  BundlingBenefitItem.Status.INACTIVE -> inactiveBadgePrimary to MaterialTheme.colors.inactiveBadgeSecondary
}
