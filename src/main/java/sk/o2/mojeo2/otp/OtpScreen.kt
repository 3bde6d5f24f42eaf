/*
 * Draws the one-time code entry screen and wires user actions back into OtpViewModel. OtpScreen
 * collects the view model's State and passes it to ScreenBody, together with small callback
 * objects that each call one view model method. ScreenBody is stateless: it renders the toolbar,
 * an error overlay, the title, a description with the phone number, a last-attempt warning, the
 * digit fields and the resend button, all from State. When the view model raises
 * inputClearedEvent, keyboard focus is dropped and the event is handed back as consumed.
 */
package sk.o2.mojeo2.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.testTag
import sk.o2.compose.composables.textResource
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.stateevents.EventEffect
import sk.o2.formatter.toInternationalFormat
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.SeparateDigitTextFields
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.insetsAwareLayout
import sk.o2.mojeo2.base.theme.bottomSpacing
import sk.o2.mojeo2.base.theme.elementSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

@Composable
fun OtpScreen(model: OtpViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.surface,
        content = {
            val state by model.state.collectAsState()
            ScreenBody(
                state = state,
                onInputCleared = OtpScreenUpdateStateRef(model),
                onDigitChanged = OtpDigitInputRef(model),
                onClearFocus = OtpScreenControllerRef(model),
                onResend = OtpScreenResendRef(model)
            )
        }
    )
}

@Composable
fun ScreenBody(
    state: OtpViewModel.State,
    onInputCleared: () -> Unit,
    onDigitChanged: (Int, Char?) -> Unit,
    onClearFocus: () -> Unit,
    onResend: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The action clears focus when inputClearedEvent fires; onInputCleared is
    // OtpScreenUpdateStateRef, which sets the event back to consumed so it does not fire again.
    EventEffect(
        event = state.inputClearedEvent,
        onConsumed = onInputCleared,
        action = { focusManager.clearFocus() }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The back arrow goes through onClearFocus, which OtpScreen binds to
        // OtpScreenControllerRef and so to navigateBack on the controller.
        Toolbar(
            modifier = Modifier.testTag("otpScreenBodyToolbar"),
            title = R.string.activation,
            onBackClick = onClearFocus
        )
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The overlay's Box keeps at least 50dp of height even while the error is hidden, so
            // the content below does not shift when the error fades in.
            OtpAnimatedOverlay(state.isOtpInvalid)
            Spacer(modifier = Modifier.weight(0.1f))

            Icon(
                modifier = insetsAwareLayout()
                    .padding(vertical = elementSpacing)
                    .testTag("OtpScreenBodyIcon"),
                painter = painterResource(id = R.drawable.ic_screen_otp_input),
                tint = MaterialTheme.colors.primary,
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(elementSpacing))

            Text(
                modifier = Modifier
                    .semantics {}
                    .testTag("otpScreenTitleText"),
                text = Texts.getText(R.string.otp_enter_otp),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
                onTextLayout = OtpScreenTextLayoutIgnorer
            )

            Spacer(modifier = Modifier.height(elementSpacing))

            // While no subscriber number is known, an empty string is formatted into the text, so
            // the description still renders.
            HtmlText(
                modifier = Modifier
                    .testTag("otpScreenDescriptionText"),
                text = Texts.formatOneArg(
                    R.string.otp_code_sending_success,
                    state.msisdn?.toInternationalFormat() ?: ""
                ),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )

            OtpAnimatedPlaceholder(state.isLastAttemptLeft)

            Spacer(modifier = Modifier.height(sectionSpacing))

            // Fields are disabled while a send or validation runs. Only the character at the
            // changed index is forwarded, so each edit updates one slot; for example, typing '7'
            // into the third field calls onDigitChanged(2, '7').
            SeparateDigitTextFields(
                modifier = Modifier
                    .testTag("otpScreenSeparateDigitTextFields"),
                input = state.input,
                enabled = !state.isProcessing,
                onInputChange = { input, index -> onDigitChanged(index, input[index]) }
            )

            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.height(sectionSpacing))
            // With retryAvailableInSeconds at 42, the label shows the again-text with "42"; only
            // at exactly 0 does the plain resend label appear and the button become enabled, and
            // then only if nothing is processing.
            primaryOutlinedButton(
                text = if (state.retryAvailableInSeconds > 0) {
                    textResource(R.string.otp_resend_again, state.retryAvailableInSeconds.toString())
                } else {
                    Texts.getText(R.string.otp_resend_otp)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("otpScreenResendButton"),
                enabled = !state.isProcessing && state.retryAvailableInSeconds == 0L,
                onClick = onResend
            )
        }
    }
}

/**
 * Fades the invalid-code error in and out inside a box of fixed minimum height; it has no dismiss
 * action and is driven only by isOtpInvalid.
 */
@Composable
fun OtpAnimatedOverlay(visible: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .padding(bottom = bottomSpacing)
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Says only that the code is not valid; the warning placeholder tells of the last
            // attempt.
            InfoError(
                modifier = Modifier,
                text = Texts.getText(R.string.otp_error_otp_invalid),
                onDismiss = null
            )
        }
    }
}

/**
 * Fades in a full-width warning when State reports that only one attempt is left; it has no
 * dismiss action.
 */
@Composable
fun OtpAnimatedPlaceholder(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(Modifier.fillMaxWidth()) {
            InfoWarning(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sectionSpacing),
                html = Texts.getText(R.string.otp_error_otp_invalid_one_attempt_left),
                onDismiss = null
            )
        }
    }
}
