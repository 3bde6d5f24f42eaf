/*
 * Draws the success dialog from the view model's state. The tier name is formatted into the title,
 * and the single primary button calls closeClicked.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable fun TierUpgradeSuccessDialog(tierName: String?, onClose: () -> Unit) {
  // A null tier name gives an empty title; there is no subtitle, secondary action or extra
  // content.
  DialogContainer(
      title = tierName?.let { Texts.formatOneArg(R.string.tier_upgrade_success_alert_message, it) }
          ?: "",
      subtitle = "",
      primaryLabel = Texts.getText(R.string.initial_modal_go_directly_to_service_management),
      onPrimaryClick = onClose,
      onSecondaryClick = null,
      content = { },
  )
}

@Composable
fun TierUpgradeSuccessScreen(model: TierUpgradeSuccessViewModel) {
  // collectAsState recomposes the dialog on every state change.
  val state = model.state.collectAsState().value

  val tierName = state.tierName
  TierUpgradeSuccessDialog(tierName, onClose = model::closeClicked)
}
