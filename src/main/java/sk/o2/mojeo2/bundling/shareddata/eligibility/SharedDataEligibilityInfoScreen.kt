/*
 * Builds the eligibility info sheet in two layers: a stateless dialog that takes link and close
 * callbacks, and a screen wrapper that binds those callbacks to the view model. The dialog shows a
 * title, an HTML body and a trailing text button. Links tapped inside the body and the button both
 * call the same onClickLink callback, so every URL goes through one path.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.subtitleBold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun SharedDataEligibilityInfoDialog(
  onClickLink: (String) -> Unit,
  onClose: () -> Unit,
) {
  // The sheet has no buttons of its own: the link is the only action, and close dismisses it.
  InfoDialogContainer(
    onCloseClick = onClose,
  ) {
    // Heading semantics let accessibility services announce the title as a heading.
    Text(
      text = Texts.getText(R.string.shared_data_eligibility_info_dialog_title),
      modifier = Modifier.semantics { heading() },
      style = MaterialTheme.typography.subtitleBold,
    )
    Spacer(Modifier.height(spacingMedium))
    // HtmlText passes the URL of any tapped link in the body straight to onClickLink.
    HtmlText(
      text = Texts.getText(R.string.shared_data_eligibility_info_dialog_body),
      style = MaterialTheme.typography.body1,
      onLinkClick = onClickLink,
    )
    // The button's URL and label come from string resources, so each resource set can point to its
    // own page.
    val linkUrl = stringResource(R.string.shared_data_eligibility_info_link_url)
    TextButton(onClick = { onClickLink(linkUrl) }) {
      Text(text = stringResource(R.string.shared_data_eligibility_info_link_title))
    }
  }
}

@Composable
fun SharedDataEligibilityInfoScreen(viewModel: SharedDataEligibilityInfoViewModel) {
  // Method references pass the view model's handlers through unchanged, so the dialog itself holds
  // no state.
  SharedDataEligibilityInfoDialog(
    onClickLink = viewModel::linkClicked,
    onClose = viewModel::closeClicked,
  )
}
