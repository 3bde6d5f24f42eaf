/*
 * Shows a leave-group confirmation dialog: the public composable reads the view model's state and
 * hands its message and confirm/close callbacks to a stateless body, which the preview drives with
 * fixed text.
 */
package sk.o2.mojeo2.bundling2.bundling.leavegroup

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.resolveColor
import sk.o2.text.Texts

@Composable
fun LeaveGroupConfirmationScreen(model: LeaveGroupConfirmationViewModel) {
  val state by model.state.collectState()
  // remember keyed on model keeps the same callback references across recompositions, recreating
  // them only when a different model is passed.
  ScreenBody(
    state.message,
    remember(model) { model::confirmClicked },
    remember(model) { model::closeClicked },
  )
}

@Composable
private fun ScreenBody(
  message: String?,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
  // The subtitle stays empty, and the state's message goes into the content slot as HTML.
  DialogContainer(
    title = Texts.get(2131886436),
    subtitle = "",
    primaryLabel = Texts.get(2131886431),
    onPrimaryClick = onConfirm,
    secondaryLabel = Texts.get(2131886716),
    onSecondaryClick = onCancel,
    secondaryEnabled = true,
  ) {
    HtmlText(
      text = message ?: "",
      color = LocalContentColor.current.resolveColor(),
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
    )
  }
}

@Preview
@Composable
private fun LeaveGroupConfirmationPreview() {
  AppTheme {
    // Surface supplies the LocalContentColor that the body's HtmlText resolves.
    Surface {
      ScreenBody(
        message = "Are you sure you want to leave the group?",
        onConfirm = {},
        onCancel = {},
      )
    }
  }
}
