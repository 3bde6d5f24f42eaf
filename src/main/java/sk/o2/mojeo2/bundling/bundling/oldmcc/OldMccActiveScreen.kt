/*
 * Builds the dialog content: a centred HTML-formatted paragraph, then a three-item bullet list,
 * inside a container with primary and secondary buttons. ScreenBody takes only callbacks and reads
 * no view model. OldMccActiveScreen wires those callbacks to the view model, and the preview
 * passes no-op lambdas inside Theme.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.R
import sk.o2.text.text

@Composable
fun ScreenBody(
    onPrimaryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
  DialogContainer(
      title = R.string.screen_oldmcc_active_dialog_headline.text,
      subtitle = "",
      primaryLabel = R.string.screen_oldmcc_active_dialog_primary_button.text,
      secondaryLabel = R.string.screen_oldmcc_active_dialog_secondary_button.text,
      secondaryEnabled = true,
      onPrimaryClick = onPrimaryClick,
      onSecondaryClick = onCloseClick
  ) {
        Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Receives the string resource id directly, whereas the title, labels and list items are
          // resolved through .text first.
          HtmlText(
            color = LocalContentColor.current.mediumEmphasis(),
            style = MaterialTheme.typography.body1,
            text = R.string.screen_oldmcc_active_dialog_text
          )
          // The Spacer has no height of its own, so its bottom padding of verticalSpacing is what
          // separates the paragraph from the list.
          Spacer(modifier = Modifier.padding(bottom = verticalSpacing))
          BulletList(
            list = listOf(
              R.string.screen_oldmcc_active_dialog_list_item_1.text,
              R.string.screen_oldmcc_active_dialog_list_item_2.text,
              R.string.screen_oldmcc_active_dialog_list_item_3.text
            ),
            color = LocalContentColor.current.mediumEmphasis(),
            textStyle = MaterialTheme.typography.body1,
            padding = PaddingValues(ContentPadding)
          )
        }
  }
}

@Composable
internal fun OldMccActiveScreen(
    viewModel: OldMccActiveViewModel,
) {
  // The primary button starts group creation and the secondary button closes the dialog. Neither
  // callback takes arguments, because the view model holds no state.
  ScreenBody(
      onPrimaryClick = viewModel::createGroupClick,
      onCloseClick = viewModel::closeClick)
}

@Preview(showBackground = true)
@Composable
private fun OldMccActiveScreenPreview() {
  Theme(backgroundColor = { MaterialTheme.colors.background }) {
    ScreenBody(
      onPrimaryClick = {},
      onCloseClick = {}
    )
  }
}
