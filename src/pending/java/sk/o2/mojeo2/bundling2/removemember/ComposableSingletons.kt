/*
 * Two Compose previews render ScreenBody with a fixed sample number and no-op callbacks, one for
 * removing a member with a tier downgrade and one for a pending invitation.
 */
package sk.o2.mojeo2.bundling2.removemember

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showSystemUi = true, showBackground = true)
private fun memberPreview() {
    ScreenBody(
        viewState = RemoveConfirmationViewState.Member(
            msisdn = "0948 123 456",
            type = RemoveConfirmationViewState.Member.Type.TIER_DOWNGRADE,
        ),
        onMsisdnChange = {},
        onRemoveClick = {},
    )
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
private fun invitationPreview() {
    // Invitation takes only a number, unlike Member, which also needs a removal type.
    ScreenBody(
        viewState = RemoveConfirmationViewState.Invitation(
            msisdn = "0948 123 456",
        ),
        onMsisdnChange = {},
        onRemoveClick = {},
    )
}
