/*
 * Holds a composable lambda that renders OpenInvitationBody with fixed sample arguments, loading
 * set to false and every click handler doing nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable

object OpenInvitationBodyContent {
    val content = @Composable {
        OpenInvitationBody(
            formatInvitation = "Peter Vzorovy (0900 000 000)",
            checkStatusAt = 1728916971353L,
            isOpenInvitationLoading = false,
            onButtonClick = {},
            onTryAgainClick = {},
            onLinkClick = {},
        )
    }
}
