/*
 * Draws the tier details dialog from the view model's state. Bundling2TierDetailsScreen collects
 * the state and passes the title, the message and the close callback to ScreenBody. ScreenBody
 * holds no state, so the preview can drive it with fixed strings.
 */
package sk.o2.mojeo2.bundling2.about.tier

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.collectState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.text.Texts

@Composable
internal fun Bundling2TierDetailsScreen(model: Bundling2TierDetailsViewModel) {
  val state: State<Bundling2TierDetailsViewModel.State> = model.state.collectState()
  ScreenBody(
    title   = state.value.title,
    body    = state.value.message,
    onClose = model::closeClicked,
  )
}

@Composable
fun ScreenBody(
  title: String?,
  body: String?,
  onClose: () -> Unit,
) {
  // A null title or body shows as empty text. The single primary button closes the dialog, and
  // there is no secondary action.
  DialogContainer(
    title    = title ?: "",
    subtitle = "",
    primaryLabel = Texts.resource(2131886716),
    onPrimaryClick = onClose,
    onSecondaryClick = null,
    content  = {
      HtmlText(
        text      = body ?: "",
        color     = textColor(LocalContentColor.current),
        style     = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
      )
    },
  )
}

@Preview
@Composable
private fun TierDetailsPreview() {
  AppTheme {
    ScreenBody(
      title   = "Title",
      body    = "Body",
      onClose = {},
    )
  }
}
