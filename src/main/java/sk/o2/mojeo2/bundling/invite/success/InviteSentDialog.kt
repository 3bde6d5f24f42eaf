/*
 * Draws the standard invite-sent dialog, with the same header image, button labels and click
 * handlers as the automatic variant but a different title. Its content is only the contact badge,
 * with no body text. badgeText is collected from the view model state, so the dialog recomposes
 * when that state changes. A separate content lambda draws a single wrap-sized image.
 */
package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * The image is given an empty string as its content description.
 */
internal val InviteSentDialogContent: @Composable ColumnScope.() -> Unit =
  {
    Image(
      painterResource(R.drawable.wind), "",
      Modifier.wrapContentSize()
    )
  }

@Composable
fun InviteSentDialog(viewModel: InviteSentViewModel) {
  val badgeText = viewModel.state.collectAsState().value.badgeText

  // The content holds only the badge, so an empty badge text leaves it blank.
  DialogContainer(
      title = Texts.get(R.string.bundling_invite_success_title),
      headerContent = { Image(painterResource(R.drawable.img_invite_sent), contentDescription = null) },
      subtitle = "",
      primaryLabel = Texts.get(R.string.bundling_invite_button_go_back),
      secondaryLabel = Texts.get(R.string.bundling_invite_button_send_another_invite),
      onPrimaryClick = viewModel::goToBundlingClick,
      onSecondaryClick = viewModel::sendNewInvitationClick,
      content = { if (badgeText.isNotEmpty()) TextBadge(text = badgeText) })
}
