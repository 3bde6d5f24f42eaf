/*
 * Renders the call blocker screen in Compose from the state held by a CallBlockerViewModel.
 * CallBlockerScreen collects the model's state and passes it to ScreenBody, together with the
 * model's click handlers as callbacks. ScreenBody stacks a toolbar, a scrollable list and an
 * activation button. Each list item is drawn according to its type: a header with links, a title,
 * or a blocked call row. Whether blocking is enabled decides which button is shown and whether the
 * empty-state placeholder appears.
 */
package sk.o2.mojeo2.callblocker.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import sk.o2.callblocker.CallBlocker
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.text.Texts

@Composable
fun ActivationButton(
    state: CallBlockerViewModel.State,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit
) {
    // Copied into a local so the type check below tests a single read of the property.
    val blockState = state.callBlockState
    // Only the Enabled state offers deactivation as a plain text button; every other state falls
    // through to the activate button with an icon.
    if (blockState is CallBlocker.State.Enabled) {
        textButton(
            text = Texts.getString(R.string.deactivate_call_blocker_action),
            onClick = onDeactivate,
            modifier = Modifier.padding(horizontal = horizontalPadding).fillMaxWidth(1f)
        )
    } else {
        iconTextButton(
            text = Texts.getString(R.string.activate_call_blocker_action),
            onClick = onActivate,
            modifier = Modifier.padding(horizontal = horizontalPadding).fillMaxWidth(1f)
        )
    }
}

@Composable
fun CallBlockerScreen(model: CallBlockerViewModel) {
    // collectAsState recomposes the screen each time the model emits a new state.
    val state by model.state.collectAsState()

    ScreenRoot {
        ScreenBody(
            state = state,
            onActivate = model::activateClicked,
            onDeactivate = model::deactivateClicked,
            onBack = model::backClicked,
            onNumberClick = model::linkClicked
        )
    }
}

@Composable
fun ListTitle() {
    // The gap above the title reuses the horizontal padding value as its height.
    Spacer(Modifier.height(horizontalPadding))
    // Marked as a heading in semantics so accessibility services can treat the title as a section
    // start.
    Text(
        text = Texts.getString(R.string.call_blocker_list_title),
        modifier = Modifier.padding(horizontal = horizontalPadding)
            .semantics { heading() },
        style = MaterialTheme.typography.h5,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun ScreenBody(
    state: CallBlockerViewModel.State,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit,
    onBack: () -> Unit,
    onNumberClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = bottomPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithStringRes(
            titleRes = R.string.call_blocker_toolbar_title,
            onBackClick = onBack
        )

        // weight(1f) gives this inner column the space left over after the toolbar and the button,
        // which keeps the button pinned below the list.
        Column(
            modifier = Modifier.fillMaxSize()
                .weight(1f)
                .drawGradientBottomOverlay(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items are keyed by listKey, so every item in state.items needs a distinct key,
            // because LazyColumn rejects duplicate keys. contentType sorts items into title (0),
            // header (1) and everything else (2), so slots are only reused between items of the
            // same kind.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                content = {
                    items(
                        items = state.items,
                        key = { it.listKey },
                        contentType = {
                            when (it) {
                                is ListTitleItem -> 0
                                is HeaderItem -> 1
                                else -> 2
                            }
                        }
                    ) { item ->
                        when (item) {
                            is HeaderItem ->
                                CallBlockerHeader(
                                    isActive = item.isActive,
                                    onLinkClick = onNumberClick
                                )

                            // ListTitleItem is matched by equality rather than with is, so it is
                            // compared as a single value.
                            ListTitleItem ->
                                ListTitle()

                            is BlockedCallItem ->
                                BlockedCallRow(item = item)
                        }
                    }
                }
            )

            // Empty state is shown only while blocking is enabled and nothing has been blocked yet
            val hasItems = state.items.filterIsInstance<BlockedCallItem>().isNotEmpty()
            // Only BlockedCallItem entries count toward hasItems. For example, items [header,
            // title] with state Enabled shows NoBlockedCalls, while the same items with any other
            // state show no placeholder.
            if (state.callBlockState is CallBlocker.State.Enabled && !hasItems) {
                NoBlockedCalls()
            }
        }

        // Placed outside the weighted column, so the button stays visible however long the list
        // gets.
        ActivationButton(
            state = state,
            onActivate = onActivate,
            onDeactivate = onDeactivate
        )
    }
}
