/*
 * Draws the cashback card of the bundling screen: a price row, then content picked by the item's
 * eligibility. An ineligible item gets a divider and a link that calls onAboutCashbackClick. An
 * item eligible to manage gets a button that calls onCashbackManagementClick, plus an optional
 * note with the date the cashback takes effect. A read-only item gets only extra space at the
 * bottom.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.extraSpacing
import sk.o2.mojeo2.base.theme.noteStyle
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.uicomponents.ClickableLabel
import sk.o2.mojeo2.bundling2.uicomponents.PriceRow
import sk.o2.text.Texts

/**
 * The leading spacer is emitted before the card in the caller's layout, and the caller's modifier
 * is applied only to the card, not to that spacer.
 */
@Composable
internal fun CashbackRow(
    modifier: Modifier,
    item: Item.Cashback,
    onAboutCashbackClick: () -> Unit,
    onCashbackManagementClick: () -> Unit,
) {
    Spacer(Modifier.size(defaultPadding))
    Card(
        modifier = modifier.padding(horizontal = defaultPadding),
        elevation = cardElevation,
    ) {
        Column(Modifier.fillMaxWidth()) {
            val price = item.price
            val eligibility = item.eligibility
            PriceRow(price)
            // Ineligible and ReadOnly are matched by equality, while EligibleToManage is matched
            // by type because it carries a timestamp. If no branch matches, only the price row is
            // drawn.
            when {
                eligibility == Item.Cashback.Eligibility.Ineligible -> {
                    Divider(modifier = Modifier.padding(horizontal = defaultPadding))
                    ClickableLabel(
                        textRes = R.string.bundling2_bundling_cashback_info_card_more_info_link_title,
                        onClick = onAboutCashbackClick,
                    )
                }

                eligibility is Item.Cashback.Eligibility.EligibleToManage -> {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = defaultPadding),
                        text = Texts.resource(R.string.bundling2_bundling_cashback_info_card_manage_cashback_button_title),
                        onClick = onCashbackManagementClick,
                    )

                    // Present only when a timestamp exists; with null, both the small spacer and
                    // the date note are skipped.
                    eligibility.effectiveFromTimestamp?.let { firstPriceEffectiveFromTimestamp ->
                        Spacer(Modifier.size(smallSpacing))

                        Text(
                            text =
                                textResource(
                                    R.string.bundling2_bundling_cashback_info_card_cashback_effective_from_date_title,
                                    formatDate(7, firstPriceEffectiveFromTimestamp),
                                ),
                            modifier = Modifier.padding(horizontal = defaultPadding),
                            style = MaterialTheme.typography.noteStyle,
                        )
                    }
                    // This bottom spacing is added whether or not the date note was shown.
                    Spacer(Modifier.size(defaultPadding))
                }

                eligibility == Item.Cashback.Eligibility.ReadOnly -> {
                    Spacer(Modifier.size(extraSpacing))
                }
            }
        }
    }
}
