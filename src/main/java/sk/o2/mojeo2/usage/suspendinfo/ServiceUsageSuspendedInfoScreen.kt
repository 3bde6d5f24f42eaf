/*
 * Renders the suspended-usage info dialog. The screen collects the view model's state and passes
 * the service name and the close action to a stateless dialog composable.
 */
package sk.o2.mojeo2.usage.suspendinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun SuspendedInfoDialog(
  name: String,
  onClose: () -> Unit,
) {
  // The subtitle is left empty and no secondary handler is given, so the service name is the only
  // body content.
  DialogContainer(
    title = Texts.getText(R.string.usage_suspended_info_dialog_heading),
    subtitle = "",
    primaryLabel = Texts.getText(R.string.usage_suspended_info_dialog_ok),
    onPrimaryClick = onClose,
    onSecondaryClick = null,
  ) {
    Text(
      text = name,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun ServiceUsageSuspendedInfoScreen(
  model: ServiceUsageSuspendedInfoViewModel,
) {
  // collectAsState recomposes on each state emission, so the name appears once the service loads.
  val state = model.state.collectAsState().value

  // The name shows empty until the service is known.
  SuspendedInfoDialog(
    name = state.serviceName.orEmpty(),
    onClose = {
      model.closeClicked()
    },
  )
}
