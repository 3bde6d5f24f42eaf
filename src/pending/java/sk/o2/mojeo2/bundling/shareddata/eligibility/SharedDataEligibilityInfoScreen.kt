package sk.o2.mojeo2.bundling.shareddata.eligibility

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun SharedDataEligibilityInfoDialog(
  onClickLink: (String) -> Unit,
  onClose: () -> Unit,
) {
  // Both buttons are null, so the sheet closes only through onDismiss. The link button is the only
  // action.
  DialogContainer(
    dialogTitle = Texts.getText(R.string.shared_data_eligibility_info_dialog_title),
    icon = null,
    image = null,
    dialogText = Texts.getText(R.string.shared_data_eligibility_info_dialog_body),
    confirmButton = null,
    dismissButton = null,
    onDismiss = onClose,
  ) {
    // Resolved during composition, so the click lambda captures a plain string rather than a
    // resource lookup.
    val linkUrl = stringResource(R.string.shared_data_eligibility_info_link_url)
    TextButton(onClick = { onClickLink(linkUrl) }) {
      Text(text = stringResource(R.string.shared_data_eligibility_info_link_title))
    }
  }
}

@Composable
fun SharedDataEligibilityInfoScreen(viewModel: SharedDataEligibilityInfoViewModel) {
  SharedDataEligibilityInfoDialog(
    onClickLink = viewModel::linkClicked,
    onClose = viewModel::closeClicked,
  )
}
