/*
 * Renders the usage-detail screen's cards in Compose from view-model state: a clickable over-usage
 * card and a usage card with its list of packages. UsageCard turns the screen's id-based callbacks
 * into lambdas that take state objects and passes them down through UsageCardContent to one
 * ServiceItem per package, and from there to ServiceExpandedContent and packageDetails. Each
 * ServiceItem keeps its own expanded flag in remembered state, reports every toggle upward and
 * shows its body only while expanded. The composables only read the passed state and report taps
 * through the callbacks.
 */
package sk.o2.mojeo2.usage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.R
import sk.o2.text.Texts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.clickableWithDescription
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatTime
import sk.o2.mojeo2.base.composables.AnimatedChevron
import sk.o2.mojeo2.base.composables.compactBadge
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.usage.UsageDetailViewModel
import sk.o2.mojeo2.usage.UsageDetailViewModel.State.Card.Service
import sk.o2.mojeo2.usage.UsageDetailViewModel.State.OverUsage
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId

/**
 * The opt-in is needed because the Card overload that takes onClick is experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OverUsageCard(
    overUsage: OverUsage,
    onMoreInfoClick: () -> Unit
) {
    // The whole card and the more-info button inside it call the same callback, so either tap has
    // the same effect.
    val onClick = onMoreInfoClick
    Card(onClick = onClick, elevation = cardElevation) {
        OverUsageContent(overUsage, onClick)
    }
}

@Composable
internal fun UsageCard(
    usage: UsageDetailViewModel.State.Card,
    onExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
) {
    // This Card gets no onClick, so unlike the over-usage card only its inner rows react to taps.
    Card(elevation = cardElevation) {
        // The lambdas adapt state objects back to ids. A reset tap calls onServiceDetailClick with
        // the action's id and does nothing when action is null. Expand toggles and package taps
        // forward the package's o2ServiceId.
        UsageCardContent(
            usage,
            { card -> card.action?.let { onServiceDetailClick(it.id) } },
            { card -> onSuspendedInfoClick(card.id) },
            { service, isExpanding -> onExpandToggleClick(service.o2ServiceId, isExpanding) },
            { service -> onExpandServiceClick(service.o2ServiceId) },
        )
    }
}

@Composable
private fun packageDetails(detail: Service.Detail) {
    Column {
        // Title and units are read as a single element
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
        ) {
            // weight(1f) gives the title all width the units leave, so long titles wrap and the
            // units stay at the right edge.
            Text(
                detail.title,
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("packageTitleText"),
                style = MaterialTheme.typography.body1
            )
            // With no units, the title spans the full row.
            detail.units?.let {
                Text(
                    text = it,
                    modifier = Modifier.withTestTag("packageUnitsText"),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
        // The description sits below the merged row, so it is read as a separate element.
        detail.description?.let {
            Text(
                text = it,
                modifier = Modifier.withTestTag("packageDescriptionText"),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.bodyText,
            )
        }
    }
}

@Composable
private fun ServiceItem(
    service: Service,
    onExpandServiceItem: (service: Service, isExpanding: Boolean) -> Unit,
    onServiceItemClick: (Service) -> Unit,
) {

    // The flag starts collapsed and is plain remember, so it is lost when the composable leaves
    // composition. The rows are emitted without keys, so the flag follows the row's position in
    // the list and not the package.
    var expanded by remember { mutableStateOf(false) }

    Column {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDescription(expanded) {
                    // The flag is flipped before the callback runs, so isExpanding reports the new
                    // state: a tap on a collapsed row sends true.
                    expanded = !expanded
                    onExpandServiceItem(service, expanded)
                }
                .padding(contentPadding)
        ) {
            // weight(1f) leaves the chevron its natural width at the right; the end padding keeps
            // text off it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = smallPadding),
            ) {
                Text(
                    text = service.name,
                    modifier = Modifier
                        .withTestTag("packageNameText"),
                    style = MaterialTheme.typography.subtitleBold,
                )
                service.description?.let { description ->
                    Text(
                        text = description,
                        modifier = Modifier
                            .withTestTag("packageDescriptionText"),
                        color = LocalContentColor.current.resolveContentColor(),
                        style = MaterialTheme.typography.bodyText,
                    )
                }

                // The badge and its spacer appear only when validUntil is set; its text is built
                // from the formatted date and the formatted time of that value.
                service.validUntil?.let { validityDateTime ->
                    Spacer(modifier = Modifier.height(smallSpacing))
                    compactBadge(
                        text = resolveTextWithTwoArgs(
                            2131889094,
                            formatDate(validityDateTime),
                            validityDateTime.formatTime()
                        ),
                        modifier = Modifier.withTestTag("packageValidityText"),
                    )
                }
            }

            AnimatedChevron(
                expanded = expanded,
                modifier = Modifier
                    .withTestTag("expandButton")
            )
        }

        // The divider appears and disappears at once, while the content below animates in and out.
        if (expanded) Divider()

        AnimatedVisibility(visible = expanded) {
            ServiceExpandedContent(service, onServiceItemClick)
        }
    }
}

/**
 * Title and amount on one baseline, the price below in the secondary shade, then a divider and
 * the more-info button with a forward arrow that hands the click to [onMoreInfoClick].
 */
@Composable
internal fun OverUsageContent(overUsage: OverUsage, onMoreInfoClick: () -> Unit) {
    // The over-usage card's own padding is applied here, so the content carries its spacing
    // wherever it is placed.
    Column(Modifier.fillMaxWidth().padding(contentPadding)) {
        // alignByBaseline on both texts overrides the row's centre alignment, so title and amount
        // share a text baseline.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                overUsage.title,
                modifier = Modifier.weight(1f).alignByBaseline().withTestTag("overUsageTitleText"),
                style = MaterialTheme.typography.subtitleBold,
            )
            Text(
                overUsage.amount,
                modifier = Modifier.alignByBaseline().withTestTag("overUsageAmountText"),
                style = MaterialTheme.typography.subtitleBold,
            )
        }
        Text(
            overUsage.price,
            modifier = Modifier.withTestTag("overUsagePriceText"),
            color = LocalContentColor.current.resolveContentColor(),
            style = MaterialTheme.typography.bodyText,
        )
        // The divider gets vertical padding on both sides, separating the figures from the button
        // row.
        Divider(Modifier.padding(vertical = dividerSpacing))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted button takes the row width the arrow leaves; ForwardButton gets no
            // callback here, so only the text button carries the click.
            textButtonWithPadding(
                modifier = Modifier.weight(1f).withTestTag("overUsageMoreInfoButton"),
                text = Texts.getText(2131889055),
                onClick = onMoreInfoClick,
            )
            ForwardButton()
        }
    }
}

/**
 * Title, the used/total bar, the reset action and the suspended notice, then one expandable row
 * per package of the card.
 */
@Composable
private fun UsageCardContent(
    state: UsageDetailViewModel.State.Card,
    onResetClick: (UsageDetailViewModel.State.Card) -> Unit,
    onSuspendedInfoClick: (UsageDetailViewModel.State.Card) -> Unit,
    onExpandServiceItem: (service: Service, isExpanding: Boolean) -> Unit,
    onServiceItemClick: (Service) -> Unit,
) {
    // The outer Column holds the padded header and the package rows, which supply their own
    // padding.
    Column {
        Column(Modifier.fillMaxWidth().padding(contentPadding)) {
            Text(state.title, modifier = Modifier.withTestTag("usageTitleText"), style = MaterialTheme.typography.subtitleBold)
            Spacer(Modifier.height(smallSpacing))
            // The indicator takes progress as a fraction from 0 to 1; for example 0.25 fills a
            // quarter of the bar.
            LinearProgressIndicator(progress = state.progress, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(smallSpacing))
            // The left caption is weighted, so an optional right caption is pushed to the right
            // edge.
            Row(Modifier.fillMaxWidth()) {
                Text(state.leftCaption, modifier = Modifier.weight(1f).withTestTag("usageLeftCaptionText"), style = MaterialTheme.typography.bodyText)
                state.rightCaption?.let {
                    Text(it, modifier = Modifier.withTestTag("usageRightCaptionText"), style = MaterialTheme.typography.bodyText)
                }
            }
            // A used-up allowance links to the explanation of the suspension.
            if (state.isSuspended) {
                Row(
                    Modifier.fillMaxWidth().padding(top = smallSpacing).clickable { onSuspendedInfoClick(state) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        Texts.getText(R.string.usage_suspended_info_dialog_heading),
                        modifier = Modifier.weight(1f).withTestTag("usageSuspendedText"),
                        color = LocalContentColor.current.resolveContentColor(),
                        style = MaterialTheme.typography.bodyText,
                    )
                    ForwardButton()
                }
            }
            // The reset button exists only when action is set and stays visible but disabled when
            // isEnabled is false; the click passes the whole card state up.
            state.action?.let { action ->
                Spacer(Modifier.height(smallSpacing))
                TextButton(
                    modifier = Modifier.withTestTag("usageResetButton"),
                    text = action.text,
                    enabled = action.isEnabled,
                    onClick = { onResetClick(state) },
                )
            }
        }
        // A divider precedes each package row: the first separates the header from the list and
        // none follows the last. An empty list adds no divider.
        state.services.forEach { service ->
            Divider()
            ServiceItem(service, onExpandServiceItem, onServiceItemClick)
        }
    }
}

/**
 * The package's usage details; a tap opens the package itself.
 */
@Composable
private fun ServiceExpandedContent(service: Service, onServiceItemClick: (Service) -> Unit) {
    // The click is applied before the padding, so the whole padded area reacts to a tap.
    Row(
        Modifier.fillMaxWidth().clickable { onServiceItemClick(service) }.padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f).padding(end = smallPadding)) {
            // One block per usage detail, stacked in list order; with no details only the arrow
            // remains.
            service.usages.forEach { detail -> packageDetails(detail) }
        }
        ForwardButton()
    }
}
