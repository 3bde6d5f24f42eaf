/*
 * Shows the intro "other" screen from the view model's observed state. The version name and item
 * list go into a stateless body along with two callbacks. The body stacks a weighted, scrolling
 * list (a heading title, then header and row items chosen by type) above a version line fixed at
 * the bottom, which calls showAbout on long press.
 */
package sk.o2.mojeo2.intro.other.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.OtherHeaderItem
import sk.o2.mojeo2.base.composables.OtherRowItem
import sk.o2.mojeo2.base.theme.dimenMedium
import sk.o2.mojeo2.base.theme.dimenSmall
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
fun IntroOtherScreen(model: IntroOtherViewModel) {
    // The `by` delegate reads the collected state, so the screen recomposes each time the view
    // model emits a new state.
    val state by model.state.collectAsState()
    ScreenBody(
        title = state.versionName,
        items = state.items,
        onClick = model::showAbout,
        onAction = model::openAction,
    )
}

@Composable
private fun ScreenBody(
    title: String,
    items: List<IntroOtherViewModel.State.Item>,
    onClick: () -> Unit,
    onAction: (IntroOtherViewModel.State.Item.Row.Action) -> Unit,
) {
    Surface {
        Column {
            // A weight of 1f gives the list all height left after the version line, so that line
            // stays visible and never scrolls away.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The title is the first lazy item, so it scrolls with the list, while
                // itemsIndexed still numbers the entries of items from 0.
                item { Title() }
                // Using the item's class as content type lets the list reuse compositions only
                // between items of the same kind, headers with headers and rows with rows.
                itemsIndexed(items, contentType = { _, item -> item.javaClass }) { index, item ->
                    when (item) {
                        is IntroOtherViewModel.State.Item.Header ->
                            OtherHeaderItem(index, item.titleRes)
                        is IntroOtherViewModel.State.Item.Row ->
                            OtherRowItem(item.titleRes, item.iconRes) { onAction(item.action) }
                    }
                }
            }
            VersionItem(title, onClick)
        }
    }
}

@Composable
private fun Title() {
    Text(
        text = Texts[R.string.app_other_title],
        modifier = Modifier
            .padding(dimenMedium)
            .semantics { heading() },
        style = MaterialTheme.typography.h1
    )
}

@Composable
private fun VersionItem(
    versionName: String,
    onLongPress: () -> Unit,
) {
    Text(
        text = resolveTextWithArg(R.string.app_version, versionName),
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectTapGestures(onLongPress = { onLongPress() })
            }
            .padding(start = dimenMedium, top = dimenMedium, end = dimenMedium, bottom = dimenSmall),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center
    )
}
