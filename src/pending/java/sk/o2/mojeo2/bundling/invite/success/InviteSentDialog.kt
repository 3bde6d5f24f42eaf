package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * This body is the same as the automatically-sent one: the wind drawable, wrapped to its intrinsic
 * size.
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
  val badgeText = collectAsState(viewModel.state).value.badgeText

  // The description holds only the badge, so an empty badge text leaves it blank. With no cancel,
  // the two buttons are the only way out.
  DialogContainer(
      title = Texts.get(R.string.bundling_invite_success_title),
      image = { Image(painterResource(R.drawable.img_invite_sent), contentDescription = null) },
      primaryButtonText = Texts.get(R.string.bundling_invite_button_go_back),
      secondaryButtonText = Texts.get(R.string.bundling_invite_button_send_another_invite),
      onPrimaryClick = viewModel::goToBundlingClick,
      onSecondaryClick = viewModel::sendNewInvitationClick,
      isCancelable = false,
      description = { if (badgeText.isNotEmpty()) Badge(null, false, badgeText) })
}
