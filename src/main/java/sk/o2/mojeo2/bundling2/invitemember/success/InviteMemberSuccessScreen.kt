/*
 * Shows the success dialog after a group member is invited. The public composable collects the
 * view model's state and passes plain values and the view model's two click handlers to a
 * stateless body, which the previews also call. The body picks title and message text by result
 * type, shows an optional badge above an HTML message, and offers buttons to open the group or
 * invite another member.
 */
package sk.o2.mojeo2.bundling2.invitemember.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult
import sk.o2.text.Texts

@Composable
internal fun InviteMemberSuccessScreen(viewModel: InviteMemberSuccessViewModel) {
  // The delegated state is read on each recomposition, so every new state redraws the dialog.
  val uiState by viewModel.state.collectState()

  // isGroupFull becomes hasSecondaryText, and true there removes the invite-next button.
  ScreenBody(
    badgeText = uiState.badgeText,
    type = uiState.successType,
    hasSecondaryText = uiState.isGroupFull,
    onGoToGroup = viewModel::goToGroupClicked,
    onInviteNextMember = viewModel::inviteNextMemberClicked,
  )
}

@Composable
private fun ScreenBody(
  badgeText: String?,
  type: InviteBundling2MemberSuccessResult.Type,
  hasSecondaryText: Boolean,
  onGoToGroup: () -> Unit,
  onInviteNextMember: () -> Unit,
) {
  // Title and message string resources for the given result type
  val (titleRes, msgRes) =
    when (type) {
      // The when is an exhaustive expression over the enum, so each new type needs a branch here.
      InviteBundling2MemberSuccessResult.Type.OPEN_INVITATION ->
        2131886416 to 2131886415
      InviteBundling2MemberSuccessResult.Type.ALREADY_ADDED ->
        2131886420 to 2131886419
    }

  // With hasSecondaryText true, secondaryLabel is null and secondaryEnabled false, so only the
  // go-to-group action remains.
  DialogContainer(
    title = Texts.get(titleRes),
    headerContent = { Image(painterResource(R.drawable.img_bundle_group_success), null) },
    subtitle = Texts.get(2131886417),
    primaryLabel = Texts.get(R.string.text_bundle_group_success_group_button),
    secondaryLabel =
      if (!hasSecondaryText) Texts.get(2131886418) else null,
    onPrimaryClick = onGoToGroup,
    onSecondaryClick = onInviteNextMember,
    secondaryEnabled = !hasSecondaryText,
  ) {
    // The spacer is added only with the badge, so a null badgeText leaves no extra gap.
    if (badgeText != null) {
      TextBadge(text = badgeText)
      Spacer(modifier = Modifier.height(DefaultSpacing))
    }
    // The string is parsed as HTML, so markup in the resource renders as formatting.
    HtmlText(
      text = Texts.get(msgRes),
      style = MaterialTheme.typography.body1,
      color = themedColor(LocalContentColor.current),
      textAlign = TextAlign.Center,
    )
  }
}

@Preview
@Composable
private fun OpenInvitationPreview() {
  AppTheme {
    // A full group, with a badge and no invite-next button.
    ScreenBody(
      type = InviteBundling2MemberSuccessResult.Type.OPEN_INVITATION,
      badgeText = "member@mail.example",
      hasSecondaryText = true,
      onGoToGroup = {},
      onInviteNextMember = {},
    )
  }
}

@Preview
@Composable
private fun AlreadyAddedPreview() {
  AppTheme {
    // No badge, and both buttons are enabled.
    ScreenBody(
      type = InviteBundling2MemberSuccessResult.Type.ALREADY_ADDED,
      badgeText = null,
      hasSecondaryText = false,
      onGoToGroup = {},
      onInviteNextMember = {},
    )
  }
}
