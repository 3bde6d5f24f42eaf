/*
 * Renders the prospect "other" screen: the root composable collects the view model's state and
 * hands its items, version name and two callbacks to a body that holds no state of its own. The
 * body stacks a title, a scrollable list of headers and rows, and a centred version line. Tapping
 * a row sends that row's action to the view model, and a long press on the version line calls
 * showAbout.
 */
package sk.o2.mojeo2.prospect.main.other.ui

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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.OtherHeaderItem
import sk.o2.mojeo2.base.composables.OtherRowItem
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.text.Texts

@Composable
internal fun ProspectOtherScreen(
  model: ProspectOtherViewModel,
) {
  // Each new state emission recomposes the screen with the latest items and version name.
  val state by model.state.collectAsState()
  ScreenBody(
    items = state.items,
    versionName = state.versionName,
    onAction = model::openAction,
    showAbout = model::showAbout
  )
}

@Composable
private fun ScreenBody(
  items: List<ProspectOtherItem>,
  versionName: String,
  onAction: (ProspectOtherItem.Row.Action) -> Unit,
  showAbout: () -> Unit,
) {
  Surface {
    Column {
      AboutTitle()
      // weight(1f) gives the list only the height left over by the title and version line, so the
      // version text stays at the bottom rather than being pushed off screen.
      LazyColumn(modifier = Modifier.weight(1f)) {
        // Using the item's class as contentType lets the lazy list reuse compositions only between
        // items of the same kind. Without keys, items are identified by their position.
        itemsIndexed(
          items = items,
          contentType = { _, item -> item.javaClass },
        ) { index, item ->
          when (item) {
            is ProspectOtherItem.Header -> {
              OtherHeaderItem(index, item.titleRes)
            }
            is ProspectOtherItem.Row -> {
              OtherRowItem(item.titleRes, item.iconRes) { onAction(item.action) }
            }
          }
        }
      }
      VersionItem(versionName = versionName, onTap = showAbout)
    }
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AboutTitle() {
  Text(
    text = Texts.get(R.string.o2MainAboutLabel),
    modifier = Modifier
      .padding(screenPadding)
      .semantics(mergeDescendants = false) {
        // Exposes test tags as resource ids for UI automation.
        testTagsAsResourceId = true
      },
    style = MaterialTheme.typography.subtitle1
  )
}

@Composable
internal fun VersionItem(versionName: String, onTap: () -> Unit) {
  Text(
    text = resolveTextWithArg(R.string.o2MainOtherVersionLabel, versionName),
    modifier = Modifier
      .fillMaxWidth()
      .pointerInput(Unit) { detectTapGestures(onLongPress = { onTap() }) }
      .padding(
        start = screenPadding,
        top = screenPadding,
        end = screenPadding,
        bottom = smallPadding,
      ),
    color = resolveContentColor(LocalContentColor.current),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.body2
  )
}
