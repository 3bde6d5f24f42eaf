/*
 * Shows the email verification screen in Compose. A stateless body picks a title, body text and
 * action label from the verification status and lays them out under a toolbar, and an internal
 * wrapper feeds that body from a view model. EmailVerificationScreen collects the model's state
 * inside ScreenRoot and passes down the status, the processing flag and two callbacks. ScreenBody
 * keeps no state of its own. A preview shows the body with the blank-email status.
 */
package sk.o2.mojeo2.emailverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.text.Texts

@Composable
internal fun EmailVerificationScreen(model: EmailVerificationViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // State is collected inside the ScreenRoot content, so each new emission recomposes
        // ScreenBody with the latest status and processing flag.
        val state by model.state.collectState()
        // verifyEmail and backClick are passed as method references, so the body calls back into
        // the model without depending on its type.
        ScreenBody(
            status = state.verificationStatus,
            isLoading = state.isProcessing,
            onConfirm = model::verifyEmail,
            onBack = model::backClick
        )
    }
}

@Composable
fun ScreenBody(
    status: EmailDetails.Status?,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(title = R.string.emailVerification_screenTitle_text, onBackClick = onBack)

        // While status is null, only the toolbar is drawn, so the user can go back but sees no
        // text and has no action button.
        if (status != null) {
            // Each branch yields a Triple of string resource ids, destructured into title, text
            // and button label. Title and label are resolved through Texts.getText, while the text
            // id goes to HtmlText as it is.
            val (title, text, actionButtonText) =
                when (status) {
                    // VERIFIED gets the return label, but the button still calls the same
                    // onConfirm callback as every other status.
                    EmailDetails.Status.VERIFIED ->
                        Triple(
                            R.string.emailVerification_verified_title,
                            R.string.emailVerification_verified_content,
                            R.string.emailVerification_returnToMyO2_action
                        )
                    // Any status other than VERIFIED and BLANK_EMAIL falls to the else branch and
                    // shows the waiting-approval copy. Both unverified cases share the send-again
                    // label.
                    EmailDetails.Status.BLANK_EMAIL ->
                        Triple(
                            R.string.emailVerification_blankEmail_title,
                            R.string.emailVerification_blankEmail_content,
                            R.string.emailVerification_sendEmailAgain_action
                        )
                    else ->
                        Triple(
                            R.string.emailVerification_verificationInStateWaitingApproval_title,
                            R.string.emailVerification_verificationInStateWaitingApproval_content,
                            R.string.emailVerification_sendEmailAgain_action
                        )
                }
            // The horizontal padding applies only to this inner column, so the toolbar above stays
            // full width.
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(smallPadding))
                badge(
                    modifier = Modifier.wrapContentSize(),
                    text = Texts.getText(R.string.emailVerification_badge_text)
                )
                Spacer(modifier = Modifier.height(smallPadding))
                Divider()

                Spacer(modifier = Modifier.height(smallPadding))
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    text = Texts.getText(title),
                    style = MaterialTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                HtmlText(
                    text = text,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1
                )
                // weight(1F) takes the height left over in the fillMaxSize column and pushes the
                // button to the bottom. With tall content, this spacer shrinks to zero.
                Spacer(modifier = Modifier.weight(1F))
                // The button is disabled while isLoading is true, so taps are ignored during
                // processing.
                iconTextButton(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    text = Texts.getText(actionButtonText),
                    enabled = !isLoading,
                    onClick = onConfirm
                )
                Spacer(modifier = Modifier.height(defaultPadding))
            }
        }
    }
}

@Preview
@Composable
private fun SubscriptionDetailScreenPreview() {
    // AppTheme supplies the MaterialTheme colors and typography that ScreenBody reads.
    AppTheme {
        ScreenBody(
            status = EmailDetails.Status.BLANK_EMAIL,
            isLoading = false,
            onConfirm = {},
            onBack = {}
        )
    }
}
