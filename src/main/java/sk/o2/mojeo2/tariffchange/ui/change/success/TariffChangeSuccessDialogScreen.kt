/*
 * Renders the success sheet: a check icon, fixed title and subtitle texts, and one OK button. The
 * overload that takes the view model only forwards its closeClicked, so the stateless overload
 * works with any callback.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.IconWithBackground
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun TariffChangeSuccessDialogScreen(onCloseClick: () -> Unit) {
  // The sheet has only the OK button; there is no close action of its own.
  DialogContainer(
    title = Texts.getText(R.string.tcs_switch_done_title),
    headerContent = { ClearIcon() },
    subtitle = Texts.getText(R.string.cpb_subscription_change_title),
    primaryLabel = Texts.getText(R.string.common_ok),
    onPrimaryClick = onCloseClick,
    onSecondaryClick = null,
    content = {},
  )
}

/**
 * The done mark above the title.
 */
@Composable
private fun ClearIcon() {
  // Fixed at 48 dp here; callers of ClearIcon cannot change it.
  IconWithBackground(modifier = Modifier.size(48.dp), iconRes = R.drawable.ic_check)
}

@Composable
fun TariffChangeSuccessDialogScreen(model: TariffChangeSuccessDialogViewModel) {
  TariffChangeSuccessDialogScreen(
    onCloseClick = model::closeClicked,
  )
}
