/*
 * Renders the invitation success dialog from the view model's state flow, which is collected as
 * Compose state so each new state recomposes the dialog. InviteMemberSuccessScreen unpacks the
 * state and wires the button clicks to view model methods. SuccessDialog picks the title and
 * message by success type, drops the second button when the group is full, and shows badge text
 * only when it is present.
 */
package sk.o2.mojeo2.bundling.invitemember.success

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.text.Texts

@Composable
internal fun InviteMemberSuccessScreen(model: InviteMemberSuccessViewModel) {
    // Destructuring follows the State component order: badge text, success type, group-full flag.
    val (badgeText, successType, isGroupFull) = model.state.collectAsState().value

    SuccessDialog(
        badgeText = badgeText,
        successType = successType,
        isGroupFull = isGroupFull,
        onGoToGroupClick = model::goToGroupClicked,
        onInviteNextMemberClick = model::inviteNextMemberClicked,
    )
}

@Composable
private fun SuccessDialog(
    badgeText: String?,
    successType: InviteBundlingMemberSuccessResult.Type,
    isGroupFull: Boolean,
    onGoToGroupClick: () -> Unit,
    onInviteNextMemberClick: () -> Unit,
) {
    // Only OPEN_INVITATION gets the invited title; every other type falls through to the generic
    // success title.
    val title: String = Texts.getText(
        when (successType) {
            InviteBundlingMemberSuccessResult.Type.OPEN_INVITATION -> R.string.text_bundle_group_invited_title
            else -> R.string.text_bundle_group_success_title
        },
    )
    val groupButtonText = Texts.getText(R.string.text_bundle_group_success_group_button)
    // A full group yields no label, which also nulls the secondary click handler and disables that
    // button.
    val inviteNextButtonText = if (!isGroupFull) Texts.getText(R.string.text_bundle_group_success_invite_member_button) else null

    DialogContainer(
        title = title,
        headerContent = {
            Image(
                painter = painterResource(R.drawable.img_bundle_group_success),
                contentDescription = null,
            )
        },
        subtitle = "",
        primaryLabel = groupButtonText,
        secondaryLabel = inviteNextButtonText,
        onPrimaryClick = onGoToGroupClick,
        onSecondaryClick = onInviteNextMemberClick.takeIf { inviteNextButtonText != null },
        secondaryEnabled = inviteNextButtonText != null,
        content = {
            val body1Text = when (successType) {
                // Uses the same type split as the title, so the heading and message always agree.
                InviteBundlingMemberSuccessResult.Type.OPEN_INVITATION -> Texts.getText(R.string.text_bundle_group_invited_message)
                else -> Texts.getText(R.string.text_bundle_group_success_message)
            }
            Text(
                text = body1Text,
            )
            if (badgeText != null) {
                // This extra line appears only when the state carries a non-null badge.
                Text(
                    text = badgeText,
                )
            }
        },
    )
}
