/*
 * Draws the dialog for an invitation that was sent automatically. It reads badgeText from
 * InviteSentViewModel state, recomposing when that state changes. The primary button calls
 * goToBundlingClick and the secondary calls sendNewInvitationClick. The body shows the badge only
 * when its text is non-empty, followed by a fixed explanatory text. A separate content lambda
 * draws a single wrap-sized image.
 */
package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.toTextColor
import sk.o2.text.Texts

/**
 * The image is given an empty string as its content description.
 */
internal val InviteAutomaticallySentDialogContent: @Composable ColumnScope.() -> Unit =
  {
    Image(
      painterResource(R.drawable.wind), "",
      Modifier.wrapContentSize()
    )
  }

@Composable
fun InviteAutomaticallySentDialog(viewModel: InviteSentViewModel) {
  // badgeText is checked with isNotEmpty directly, so it is a non-null String here.
  val badgeText = viewModel.state.collectAsState().value.badgeText

  // The subtitle is an empty string, so only the title and header image sit above the content.
  DialogContainer(
      title = Texts.get(R.string.bundling_invite_success_number_title),
      headerContent = { Image(painterResource(R.drawable.img_invite_sent), contentDescription = null) },
      subtitle = "",
      primaryLabel = Texts.get(R.string.bundling_invite_button_go_back),
      secondaryLabel = Texts.get(R.string.bundling_invite_button_send_another_invite),
      onPrimaryClick = viewModel::goToBundlingClick,
      onSecondaryClick = viewModel::sendNewInvitationClick,
      content = {
        if (badgeText.isNotEmpty()) {
          TextBadge(text = badgeText)
          // The spacer is added only together with the badge, so without a badge the text has no
          // gap above it.
          Spacer(Modifier.size(spacing))
        }

        Text(
            Texts.get(R.string.bundling_invite_success_number_text),
            color = LocalContentColor.current.toTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1)
      },
  )
}
