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

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OverUsageCard(
    overUsage: OverUsage,
    onClick: () -> Unit
) {
    // The same onClick goes to both the card and its content, so either one triggers the same
    // action.
    Card(onClick = onClick, elevation = cardElevation) {
        OverUsageContent(overUsage, onClick)
    }
}

@Composable
internal fun UsageCard(
    state: UsageDetailViewModel.State.Card,
    onServiceItemClick: (Service) -> Unit,
    onExpandServiceItem: (service: Service, isExpanding: Boolean) -> Unit,
    onResetClick: (UsageDetailViewModel.State.Card) -> Unit,
    onSuspendedInfoClick: (UsageDetailViewModel.State.Card) -> Unit,
) {
    // This card has no click handler of its own, so only the rows inside it respond to taps.
    Card(elevation = cardElevation) {
        UsageCardContent(
            state,
            onResetClick,
            onSuspendedInfoClick,
            onExpandServiceItem,
            onServiceItemClick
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
            Text(
                detail.title,
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("packageTitleText"),
                style = MaterialTheme.typography.body1
            )
            // With no units, only the title is shown in the row.
            detail.units?.let {
                Text(
                    text = it,
                    modifier = Modifier.withTestTag("packageUnitsText"),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
        // With no description, only the title row is shown.
        detail.description?.let {
            Text(
                text = it,
                modifier = Modifier.withTestTag("packageDescriptionText"),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.bodyText(),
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

    // Expansion state lives only in this composition and is not taken from the view model, so it
    // starts collapsed and resets whenever this item leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Column {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDescription(expanded) {
                    // The state is flipped before the callback runs, so onExpandServiceItem
                    // receives the new value: true when the item opens, false when it closes.
                    expanded = !expanded
                    onExpandServiceItem(service, expanded)
                }
                .padding(contentPadding)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = smallPadding),
            ) {
                Text(
                    text = service.name,
                    modifier = Modifier
                        .withTestTag("packageNameText"),
                    style = MaterialTheme.typography.subtitleBold(),
                )
                service.description?.let { description ->
                    Text(
                        text = description,
                        modifier = Modifier
                            .withTestTag("packageDescriptionText"),
                        color = LocalContentColor.current.resolveContentColor(),
                        style = MaterialTheme.typography.bodyText(),
                    )
                }

                // The spacer and the badge are shown only when a validity time exists.
                service.validUntil?.let { validityDateTime ->
                    Spacer(modifier = Modifier.height(smallSpacing))
                    // The same instant is passed twice, once formatted as a date and once as a
                    // time.
                    compactBadge(
                        resolveTextWithTwoArgs(
                            2131889094,
                            formatDate(validityDateTime),
                            formatTime(validityDateTime)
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

        // The divider appears and disappears at once, while the expanded content below animates in
        // and out.
        if (expanded) Divider()

        AnimatedVisibility(visible = expanded) {
            ServiceExpandedContent(service, onServiceItemClick)
        }
    }
}
