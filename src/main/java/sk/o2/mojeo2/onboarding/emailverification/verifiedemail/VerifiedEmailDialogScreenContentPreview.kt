/*
 * Renders the email-verified dialog in the Compose preview with a sample address and a no-op
 * continue handler, bypassing the view model.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun VerifiedEmailDialogScreenContentPreview() {
    EmailVerifiedDialog(
        state = VerifiedEmailDialogViewModel.State(
            email = "user@mail.example",
        ),
        onContinue = {},
    )
}
