/*
 * Shows a screen for picking a subscriber from a scrolling list, driven by the view model's
 * observed state. SubscriberSelectionScreen reads that state and passes its items and two display
 * flags into ScreenBody. ScreenBody stacks an optional contacts-permission row, a heading and an
 * optional secondary label, then the list. Taps flow back up as callbacks: the permission row
 * calls setupContactsReplacing, and a row tap calls selectSubscriberClick with that row's
 * SubscriberId.
 */
package sk.o2.mojeo2.subscriberselection

import sk.o2.mojeo2.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import sk.o2.mojeo2.base.composables.SubscriberRow
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ScreenHorizontalPadding
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.VerticalPadding
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.subscriberselection.rows.PermissionRequestRow
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ScreenBody(
    items: List<SubscriberSelectionItem>,
    onRequestPermission: () -> Unit,
    onSubscriberClick: (SubscriberId) -> Unit,
    showContactsPermissionContainer: Boolean,
    showSubordinateSubscribersLabel: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = ScreenHorizontalPadding, vertical = VerticalPadding),
    ) {
        // When shown, the permission row and its VerticalPadding spacer sit above the heading and
        // push the rest of the content down.
        if (showContactsPermissionContainer) {
            PermissionRequestRow(onPermissionRequestClick = onRequestPermission)
            Spacer(modifier = Modifier.height(VerticalPadding))
        }
        Text(
            text = Texts.get(R.string.change_msisdn_main_subscriber),
            modifier = Modifier.wrapContentHeight(),
            style = MaterialTheme.typography.h4,
        )
        // The TextSpacing spacer is inside this condition, so hiding the label leaves only
        // SectionSpacing between the heading and the list.
        if (showSubordinateSubscribersLabel) {
            Spacer(modifier = Modifier.height(TextSpacing))
            Text(
                text = Texts.get(R.string.change_msisdn_additional_subscribers),
                modifier = Modifier.wrapContentHeight(),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body2,
            )
        }
        Spacer(modifier = Modifier.height(SectionSpacing))
        // Because Column measures its children in order, fillMaxHeight here takes only the height
        // left after the header elements above.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                // Lets the list take part in the hosting view's nested scrolling.
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing)
        ) {
            // Keying by id.value keeps each row's composition tied to its subscriber when items
            // are reordered, added or removed. Two items with the same id would make LazyColumn
            // throw, because keys must be unique.
            items(
                items = items,
                key = { it.id.value },
            ) { item ->
                SubscriberRow(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    item = item,
                    onClick = { onSubscriberClick(it.id) }
                )
            }
        }
    }
}

@Composable
fun SubscriberSelectionScreen(viewModel: SubscriberSelectionViewModel) {
    // No initial value is passed to collectAsState, so state must be a StateFlow. Each new value
    // recomposes ScreenBody with fresh items and flags.
    val state by viewModel.state.collectAsState()
    // The callbacks are method references, so ScreenBody gets only plain lambdas and never sees
    // the view model.
    ScreenBody(
        items = state.items,
        showContactsPermissionContainer = state.showContactsPermissionContainer,
        showSubordinateSubscribersLabel = state.showSubordinateSubscribersLabel,
        onRequestPermission = viewModel::setupContactsReplacing,
        onSubscriberClick = viewModel::selectSubscriberClick,
    )
}
