/*
 * Previews OpenInvitationBody with a fixed inviter contact, an expiry time of the moment of
 * rendering and processing switched off. Accept, decline and FAQ actions are no-ops inside
 * AppTheme.
 */
package sk.o2.mojeo2.bundling2.bundling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.bundling2.bundling.composables.OpenInvitationBody

@Preview
@Composable
private fun Bundling2OpenInvitationPreview() {
    // validToTimestamp is taken from System.currentTimeMillis(), so the displayed expiry changes
    // every time the preview is rendered.
    val preview =
        Bundling2ViewState.OpenInvitation(
            formattedInviterContact = "0900123456",
            validToTimestamp = System.currentTimeMillis(),
            isProcessing = false,
        )
    AppTheme {
        OpenInvitationBody(
            formattedInviterContact = preview.formattedInviterContact,
            validToTimestamp = preview.validToTimestamp,
            isProcessing = preview.isProcessing,
            onAcceptInvitationClicked = {},
            onDeclineInvitationClicked = {},
            onFaqClicked = {},
        )
    }
}
