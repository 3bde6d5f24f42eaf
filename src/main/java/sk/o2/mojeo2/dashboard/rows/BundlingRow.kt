/*
 * Renders the dashboard's bundling section for one BundlingItem state. The section is a card whose
 * body depends on the item's subtype, then an open-cashback card for active items that carry an
 * amount, then a management button for most states. BundlingRow is the entry point. It hands the
 * item and callbacks to BundlingCard, which switches on the subtype inside AnimatedContent, so a
 * state change animates from one body to the next. Most bodies reduce to TileWithAction, which
 * shows a title, an HTML message and an optional action slot. Tier and about-cashback taps go
 * through TierTileContent, claim taps come from the card or the open-cashback box, and the button
 * always calls onManagementClick.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.Price
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.R
import sk.o2.text.text

/**
 * Lays out the bundling card, the optional open-cashback card and the optional button in one
 * column with horizontal padding. Children get fresh Modifiers, so the caller's modifier only
 * shapes the outer column. The same onCashbackClaimClick reaches both the card and the
 * open-cashback box.
 */
@Composable
internal fun BundlingRow(
    modifier: Modifier,
    item: BundlingItem,
    onTierProgressNodeClick: (Bundling.TierId) -> Unit,
    onAboutCashbackClick: () -> Unit,
    onCashbackClaimClick: () -> Unit,
    onManagementClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = defaultPadding),
    ) {
        // The spacing goes above the card as well as between the blocks, which separates the
        // section from whatever sits above it on the dashboard.
        Spacer(modifier = Modifier.height(spacing))
        BundlingCard(
            item = item,
            onTierClick = onTierProgressNodeClick,
            onAboutCashbackClick = onAboutCashbackClick,
            onClaimClick = onCashbackClaimClick,
            modifier = Modifier.fillMaxWidth()
        )

        // The second card appears only in the Active state, and only when openCashbackAmount is
        // non-null. For any other state, or a null amount, nothing is emitted, including the
        // spacer.
        if (item is BundlingItem.Eligible.General.Active) {
            item.openCashbackAmount?.let {
                Spacer(modifier = Modifier.height(spacing))
                OpenCashbackCard(
                    modifier = Modifier.fillMaxWidth(),
                    openCashbackAmount = it,
                    enabled = item.openCashbackClaimEnabled,
                    onCashbackClaimClick = onCashbackClaimClick,
                )
            }
        }

        // The when is exhaustive over the item's subtypes, so adding a subtype forces a choice
        // here. DraraTec maps to null and gets no button. The restricted, active and reminder
        // states share one label. Whatever the label, the click always goes to onManagementClick.
        val buttonText = when (item) {
            BundlingItem.OpenInvitation -> R.string.bundling_dashboard_row_cta
            is BundlingItem.RestrictedAccess -> R.string.bundling_rnd_row_management_button
            is BundlingItem.ActiveAntiFraud -> R.string.bundling_anti_fraud_rnd_title
            is BundlingItem.Eligible.General.Teaser -> R.string.bundling_eligible_tile_cta
            is BundlingItem.Eligible.General.Active, is BundlingItem.Eligible.General.CashbackReminder -> R.string.bundling_rnd_row_management_button
            is BundlingItem.Eligible.DraraTec -> null
        }
        if (buttonText != null) {
            Spacer(modifier = Modifier.height(defaultPadding))
            iconTextButton(
                text = text(buttonText),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("bundling2RowPrimaryPositiveButton"),
                onClick = onManagementClick
            )
        }
    }
}

/**
 * The Card itself is tappable only in the CashbackReminder state, where a tap calls onClaimClick.
 * In every other state the card ignores taps, and clicks come only from the content inside it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BundlingCard(
    item: BundlingItem,
    onTierClick: (Bundling.TierId) -> Unit,
    onAboutCashbackClick: () -> Unit,
    onClaimClick: () -> Unit,
    modifier: Modifier,
) {
    Card(
        onClick = onClaimClick,
        elevation = cardElevation,
        modifier = modifier,
        enabled = item is BundlingItem.Eligible.General.CashbackReminder
    ) {
        // AnimatedContent animates whenever the item changes. The lambda's own item parameter is
        // used instead of the outer one, so an outgoing body keeps drawing with the state it was
        // created for.
        AnimatedContent(
            targetState = item
        ) { item ->
            when (item) {
                is BundlingItem.Eligible.General.Teaser -> EmptyRow(
                    modifier = Modifier.withTestTag("bundlingRowEmpty2Placeholder")
                )
                is BundlingItem.Eligible.General.Active -> ActiveRow(
                    item,
                    onTierClick,
                    onAboutCashbackClick,
                    modifier = Modifier.withTestTag("bundling2RowEmptyTierProgress")
                )
                is BundlingItem.RestrictedAccess -> WarningRow(
                    modifier = Modifier.withTestTag("bundling2RowNonRespondedSingle")
                )
                is BundlingItem.ActiveAntiFraud -> WarningRow(
                    Modifier.withTestTag("bundling2RowActiveSingle")
                )
                is BundlingItem.Eligible.General.CashbackReminder -> CashbackReminderRow(
                    item,
                    modifier = Modifier.withTestTag("bundling2RowCashbackPlaceholder")
                )

                is BundlingItem.Eligible.DraraTec -> InfoRow(
                    modifier = Modifier.withTestTag("bundling2RowEmptyItem")
                )

                // OpenInvitation is matched by equality, not by type, so it is a single object.
                BundlingItem.OpenInvitation -> {
                    PlaceholderRow(
                        Modifier
                            .withTestTag("bundling2RowPlaceholderText")
                    )
                }
            }
        }
    }
}

/**
 * Shows the open cashback amount below a divider, followed by the claim label. The whole box is
 * the tap target, and it only responds when enabled is true. Cashback is claimed through the same
 * callback as a tap on the reminder card.
 */
@Composable
internal fun OpenCashbackCard(
    modifier: Modifier,
    openCashbackAmount: Price,
    enabled: Boolean,
    onCashbackClaimClick: () -> Unit,
) {
    Card(
        elevation = cardElevation,
        modifier = modifier
    ) {
        ReactiveCashbackFlowBox(
            enabled = enabled,
            onClick = onCashbackClaimClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The column has only horizontal padding, so CashbackClaimButtonWithHeader adds the
            // bottom space itself. The Divider sits first to separate this content from the card's
            // top edge.
            Column(
                modifier = Modifier.padding(horizontal = defaultPadding),
                verticalArrangement = Arrangement.spacedBy(spacingSmall),
            ) {

                Divider()

                CashbackReward(
                    amount = openCashbackAmount,
                )

                CashbackClaimButtonWithHeader()
            }
        }
    }
}

/**
 * Shows the reminder state's cashback amount through PriceTile, under the claim-cashback title.
 */
@Composable
private fun CashbackReminderRow(item: BundlingItem.Eligible.General.CashbackReminder, modifier: Modifier) {
    PriceTile(item.cashbackAmount, modifier = modifier)
}


/**
 * Passes the active state's tier nodes to TierTileContent. item.label serves as the id of the
 * marked tier.
 */
@Composable
private fun ActiveRow(
    item: BundlingItem.Eligible.General.Active,
    onTierClick: (Bundling.TierId) -> Unit,
    onAboutCashbackClick: () -> Unit,
    modifier: Modifier
) {
    TierTileContent(
        item.tiers, item.label, onTierClick, onAboutCashbackClick,
        modifier = modifier
    )
}

/**
 * The Teaser state shows the restricted tile: the restricted title with the access-block message.
 */
@Composable
private fun EmptyRow(modifier: Modifier) {
    RestrictedContent(modifier)
}

/**
 * Shows the fixed title and subtitle texts, with no action slot, for the DraraTec state.
 */
@Composable
private fun InfoRow(
    modifier: Modifier
) {
    TileWithAction(
        title = text(R.string.bundling_kid_sim_dashboard_title),
        message = text(R.string.bundling_kid_sim_dashboard_subtitle),
        modifier = modifier,
    )
}

/**
 * Serves both RestrictedAccess and ActiveAntiFraud with identical texts; only the test tag
 * differs. IconTextRow adds a lock icon with the access-block line below the message.
 */
@Composable
private fun WarningRow(modifier: Modifier) {
     TileWithAction(
        title = text(R.string.bundling_rnd_tile_title),
        message = text(R.string.bundling_rnd_tile_message),
        modifier = modifier
    ) {
        IconTextRow(Modifier)
    }
}

@Composable
private fun PlaceholderRow(modifier: Modifier) {
    CashbackReminder(modifier)
}

/**
 * The top padding is smaller than the other sides so the row sits close to the tile message above
 * it. The icon has a null content description, so accessibility services skip it and read only the
 * text.
 */
@Composable
private fun IconTextRow(modifier: Modifier) {
    Row(
        modifier = modifier.padding(
            start = defaultPadding,
            top = smallPadding,
            end = defaultPadding,
            bottom = defaultPadding
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock_info_grey700),
            contentDescription = null,
            tint = resolveContentColor(LocalContentColor.current)
        )
        Spacer(modifier = Modifier.width(iconSpacing))
        HtmlText(
            text = text(R.string.bundling_dashboard_access_block_title),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.captionText
        )
    }
}

/**
 * Formats the timestamp with formatDateWithFlags and inserts the result as the argument of the
 * date message string.
 */
@Composable
private fun DateRow(date: Long, modifier: Modifier) {
    TitleMessage(
        title = text(R.string.bundling_rnd_date_row_title),
        message = resolveTextWithArg(
            R.string.bundling_rnd_date_row_message,
            formatDateWithFlags(
                7,
                date
            )
        ),
        modifier = modifier
    )
}

/**
 * Picks the on or off pair of title and message strings from isOn. Both strings switch together.
 */
@Composable
private fun ToggleTextRow(
    isOn: Boolean,
    modifier: Modifier,
) {
    TitleMessage(
        title = text(if (isOn) R.string.bundling_toggle_on_title else R.string.bundling_toggle_off_title),
        message = text(if (isOn) R.string.bundling_toggle_on_message else R.string.bundling_toggle_off_message),
        modifier = modifier
    )
}

// The tile pieces below stand in for the group-sharing tile composables, which are in no built
// file (their parked versions rest on tier-node types and drawables the tree lacks): each shows its
// state's data with texts the tree has.

@Composable
private fun PriceTile(price: Price, modifier: Modifier) {
    // Centres the claim-cashback title above the amount. The amount is shown as price.toString(),
    // so its format depends entirely on Price.
    Column(modifier.fillMaxWidth().padding(defaultPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = text(R.string.common_title_claim_cashback), style = MaterialTheme.typography.subtitle1, textAlign = TextAlign.Center)
        Spacer(Modifier.height(spacingSmall))
        Text(text = price.toString(), style = MaterialTheme.typography.h5)
    }
}

/**
 * Shows the about-cashback intro title and subtitle, used for the OpenInvitation state.
 */
@Composable
private fun CashbackReminder(modifier: Modifier) {
    TileWithAction(
        title = text(R.string.bundling_about_cashback_intro_section_card_title),
        message = text(R.string.bundling_about_cashback_intro_section_card_subtitle),
        modifier = modifier,
    )
}

@Composable
private fun TitleMessage(title: String, message: String, modifier: Modifier) {
    TileWithAction(title = title, message = message, modifier = modifier)
}

@Composable
private fun RestrictedContent(modifier: Modifier) {
    TileWithAction(title = text(R.string.bundling_rnd_tile_title), message = text(R.string.bundling_dashboard_access_block_title), modifier = modifier)
}

/**
 * Shared layout for most bodies: the title, then the message as HTML in the caption style, then
 * the optional action, spaced by spacingSmall. A null action emits nothing.
 */
@Composable
private fun TileWithAction(
    title: String,
    message: String,
    modifier: Modifier,
    action: (@Composable () -> Unit)? = null,
) {
    Column(modifier.fillMaxWidth().padding(defaultPadding), verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        HtmlText(text = message, color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.captionText)
        action?.invoke()
    }
}

/**
 * The group's tiers, the one of [headerId] marked and described; a tap on a tier selects it.
 */
@Composable
private fun TierTileContent(
    nodes: List<BundlingTierProgressNode>,
    headerId: Bundling.TierId?,
    onNodeClick: (Bundling.TierId) -> Unit,
    onAboutCashbackClick: () -> Unit,
    modifier: Modifier,
) {
    // Example: nodes A, B and C with headerId equal to B's id give the labels "A", "• B" and "C",
    // followed by B's description. A node without a name shows id.value instead. If headerId is
    // null or matches no node, no label is marked and no description appears. With duplicate ids,
    // every matching label is marked but only the first match supplies the description.
    Column(modifier.fillMaxWidth().padding(defaultPadding), verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacingSmall)) {
            nodes.forEach { node ->
                Text(
                    text = (if (node.id == headerId) "\u2022 " else "") + (node.name ?: node.id.value),
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.clickable { onNodeClick(node.id) },
                )
            }
        }
        nodes.firstOrNull { it.id == headerId }?.let {
            HtmlText(text = it.description, style = MaterialTheme.typography.captionText)
        }
        // Always shown, whichever tier is marked. It is the only way to reach onAboutCashbackClick
        // from this content.
        Text(
            text = text(R.string.bundling_about_cashback_intro_section_title),
            color = MaterialTheme.colors.primary,
            modifier = Modifier.clickable(onClick = onAboutCashbackClick),
        )
    }
}

@Composable
private fun ReactiveCashbackFlowBox(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // When enabled is false the content is still drawn but taps are ignored.
    Box(modifier.clickable(enabled = enabled, onClick = onClick)) { content() }
}

@Composable
private fun CashbackReward(amount: Price) {
    Text(text = amount.toString(), style = MaterialTheme.typography.h6)
}

/**
 * Only a label in the primary colour. It has no click handler of its own, so the tap is handled by
 * the enclosing ReactiveCashbackFlowBox.
 */
@Composable
private fun CashbackClaimButtonWithHeader() {
    Text(
        text = text(R.string.common_title_claim_cashback),
        color = MaterialTheme.colors.primary,
        modifier = Modifier.padding(bottom = defaultPadding),
    )
}
