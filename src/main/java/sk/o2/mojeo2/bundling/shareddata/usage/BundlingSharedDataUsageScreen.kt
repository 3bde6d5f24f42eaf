/*
 * Draws the shared-data usage screen from the view model's state. The entry composable collects
 * that state and wires three actions into a stateless content composable: closing the screen,
 * opening the eligibility info and opening the about screen. The content puts a fixed toolbar
 * above a scrolling column. The column holds a progress card, an optional evaluation period, an
 * optional card of member rows and a closing about button. Each member row combines an avatar, a
 * title with an optional subtitle, and a usage value. No composable here changes state; every
 * navigation step goes through the callbacks.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.formatter.DataSize
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.drawScrollOverscrollOverlay
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.applyDisabledAlpha
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.bundling.uicomponents.composables.avatarImage
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts
import androidx.compose.foundation.clickable
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator

/**
 * Binds the view model to the stateless content. The three action objects are built again on each
 * recomposition of this block, and each holds only the view model.
 */
@Composable
fun BundlingSharedDataUsageScreen(model: BundlingSharedDataUsageViewModel) {

    ScreenRoot {
        // Recomposes this block whenever the model's state emits, so the content always draws the
        // latest snapshot.
        val state by model.state.collectAsState()
        BundlingSharedDataUsageContent(
            state = state,
            onNavigateBack = BundlingSharedDataUsageCloseAction(model),
            onProgressClick = ShowEligibilityInfoAction(model),
            onButtonClick = ShowAboutSharedDataAction(model)
        )
    }
}

/**
 * Takes only plain state and callbacks, so the layout does no navigation of its own and can be
 * driven by any state value.
 */
@Composable
fun BundlingSharedDataUsageContent(
    state: BundlingSharedDataUsageViewModel.State,
    onNavigateBack: () -> Unit,
    onProgressClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    val usageItems = state.memberUsageItems
    val period = state.featuresEvaluationPeriod

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Sits outside the scrolling column, so the toolbar stays in place while everything below
        // it scrolls.
        ToolbarWithStringRes(
            titleRes = R.string.shared_data_usage__title,
            onBackClick = onNavigateBack
        )
        // One scroll state feeds both the overlay and the scroll modifier. The overlay comes
        // before verticalScroll, so it is drawn in the fixed viewport rather than moving with the
        // content.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawScrollOverscrollOverlay(scrollState)
                .verticalScroll(scrollState)
        ) {
            // These state fields pass through unchanged. A NaN usageProgress is allowed here and
            // is handled inside the progress content.
            DataUsageProgress(
                state.remaining,
                state.total,
                state.usageProgress,
                state.resetTimestamp,
                onProgressClick
            )

            // With no evaluation period, both the spacer and the text are left out, so no empty
            // gap appears.
            if (period != null) {
                Spacer(Modifier.height(screenPadding))
                Text(
                    text = Texts.format(
                        R.string.shared_data_usage__evaluation_period,
                        formatDate(7, period.start),
                        formatDate(7, period.end),
                    ),
                    modifier = Modifier
                        .padding(horizontal = screenPadding)
                        .semantics {},
                    style = MaterialTheme.typography.body1
                )
            }

            // An empty member list drops the whole card and its spacer rather than showing an
            // empty card.
            if (usageItems.isNotEmpty()) {
                Spacer(Modifier.height(screenPadding))
                MemberUsageCard(usageItems)
            }

            // The about button is shown in every state and always comes last, below the member
            // card if there is one.
            textButtonWithPadding(
                modifier = Modifier.padding(screenPadding),
                text = Texts.getText(R.string.shared_data_usage__about_hint),
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Wraps the progress content in an elevated card inside the partial-background container, passing
 * every argument on as given.
 */
@Composable
fun DataUsageProgress(
    remaining: DataSize,
    total: DataSize,
    usageProgress: Float,
    resetTimestamp: Long?,
    onClick: () -> Unit
) {
    PartialBackgroundContainer(
        modifier = Modifier.fillMaxWidth(),
        fraction = 0.5f
    ) {
        Card(
            modifier = Modifier.padding(horizontal = screenPadding),
            elevation = cardElevation
        ) {
            DataUsageProgressContent(
                remaining,
                total,
                usageProgress,
                resetTimestamp,
                onClick,
            )
        }
    }
}

/**
 * A full-width card with screen-edge padding that holds all member rows.
 */
@Composable
fun MemberUsageCard(list: List<MemberUsageItem>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenPadding),
        elevation = cardElevation
    ) {
        SharedDataUsageListContent(list)
    }
}

/**
 * mergeDescendants joins the avatar, the texts and the usage value into one accessibility node, so
 * a screen reader reads the row as a single item.
 */
@Composable
fun MemberUsageRow(item: MemberUsageItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(screenPadding, verticalPadding)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        MemberAvatar(item)
        Spacer(Modifier.width(10.dp))
        MemberUsageDetails(item)
        // A member without a known usage shows no value.
        item.usage?.let { UsageValueContent(item)(it) }
    }
}

/**
 * An Active member with an imageUrl gets the remote avatar at 40dp. An Active member without one
 * gets the default drawable at 40dp. The elvis branch runs only when imageUrl is null, because the
 * let block yields Unit otherwise. An Inactive member always gets the default drawable with no
 * size modifier.
 */
@Composable
fun MemberAvatar(item: MemberUsageItem) {
    when (item) {
        is MemberUsageItem.Active -> item.imageUrl?.let { url ->
            avatarImage(
                modifier = Modifier
                    .size(40.dp),
                url = url,
                contentDescription = null,
            )
        } ?: Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(R.drawable.bundling_shareddata_default_avatar),
            contentDescription = null
        )

        is MemberUsageItem.Inactive -> Image(
            modifier = Modifier,
            painter = painterResource(R.drawable.bundling_shareddata_default_avatar),
            contentDescription = null
        )
    }
}

/**
 * Declared on RowScope so it can use weight. Weight 1 with fill true takes all the width the
 * avatar and value leave free, which pushes the usage value to the row's end.
 */
@Composable
fun RowScope.MemberUsageDetails(item: MemberUsageItem) {
    Column(
        modifier = Modifier.weight(1f, true),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.body1
        )

        // The subtitle shows only for Active members with a non-null subtitle. Inactive members
        // show just the title.
        if (item is MemberUsageItem.Active && item.subtitle != null) {
            Text(
                text = item.subtitle,
                color = LocalContentColor.current.applyDisabledAlpha(),
                style = MaterialTheme.typography.bodyText
            )
        }
    }
}

/**
 * Remaining and total shared data, a bar of the remaining share and, when known, the day the
 * reserve renews. Tapping it explains who may use the reserve.
 */
@Composable
private fun DataUsageProgressContent(
    remaining: DataSize,
    total: DataSize,
    usageProgress: Float,
    resetTimestamp: Long?,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is tappable as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(screenPadding)
    ) {
        // Remaining and total are inserted through DataSize.toString into the formatted string.
        Text(
            text = Texts.format(R.string.shared_data_usage__remaining, remaining.toString(), total.toString()),
            style = MaterialTheme.typography.h6
        )
        Spacer(Modifier.height(spacingSmall))
        // A NaN progress (nothing in the reserve) draws an empty bar.
        LinearProgressIndicator(
            progress = if (usageProgress.isNaN()) 0f else usageProgress,
            modifier = Modifier.fillMaxWidth()
        )
        // With no reset timestamp, the spacer and the renewal line are both left out. The date
        // uses the same formatDate pattern as the evaluation period.
        if (resetTimestamp != null) {
            Spacer(Modifier.height(spacingSmall))
            Text(
                text = Texts.format(R.string.shared_data_usage__reset, formatDate(7, resetTimestamp)),
                color = LocalContentColor.current.applyDisabledAlpha(),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * One row per member, with a divider between rows.
 */
@Composable
private fun SharedDataUsageListContent(list: List<MemberUsageItem>) {
    Column {
        // Because of the index check, three members give two dividers, with none above the first
        // row.
        list.forEachIndexed { index, item ->
            if (index > 0) Divider()
            MemberUsageRow(item)
        }
    }
}
