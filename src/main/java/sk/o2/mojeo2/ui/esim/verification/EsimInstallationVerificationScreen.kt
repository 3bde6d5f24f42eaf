/*
 * Renders the eSIM installation verification screen, where the user types a PIN sent by email or
 * SMS. The outer composable collects the view model's state and passes its methods as callbacks to
 * ScreenBody. ScreenBody keeps no state of its own and draws only from what it is given. Digit
 * edits go back to the model as a list of nullable chars, and confirming joins the current
 * pinCodeInput into one string. While isProcessing is true, the digit fields and the resend button
 * are disabled.
 */
package sk.o2.mojeo2.ui.esim.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.stateevents.EventEffect
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SeparateDigitTextFields
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel.State.EsimVerificationType
import sk.o2.text.Texts

/**
 * Spacing scale: L pads the content column and the top of the description, M separates blocks, and
 * S separates the two buttons.
 */
private val DimensL = 24.dp
private val DimensM = 16.dp
private val DimensS = 8.dp

@Composable
internal fun EsimInstallationVerificationScreen(model: EsimInstallationVerificationViewModel) {
    // Because state is a delegated local, the onConfirm lambda reads it when it is invoked, so it
    // submits the digits shown at click time.
    val state by model.state.collectAsState()
    ScreenRoot {
        ScreenBody(
            state = state,
            onInputCleared = model::clearInput,
            onInputChanged = model::inputChanged,
            onConfirm = { model.confirmClicked(state.pinCodeInput.joinToString("")) },
            onResend = model::resendClicked,
            onBackClick = model::navigateBack,
        )
    }
}

@Composable
internal fun ScreenBody(
    state: EsimInstallationVerificationViewModel.State,
    onInputCleared: () -> Unit,
    onInputChanged: (List<Char?>) -> Unit,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Taken from the composition here because clearFocus runs inside the event callback, outside
    // composable scope.
    val focusManager = LocalFocusManager.current
    // Clear focus when the input-cleared event fires
    EventEffect(state.inputClearedEvent, onInputCleared) { focusManager.clearFocus(false) }

    Column(Modifier.fillMaxSize()) {
        ToolbarAppBar(
            title = Texts.getText(R.string.esim_verification_title),
            onBackClick = onBackClick,
        )

        Column(
            Modifier.fillMaxWidth(1f).padding(DimensL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This weighted spacer and the one below the digit fields split the spare height
            // equally. That keeps the title, text and input block centred between the toolbar and
            // the buttons.
            Spacer(Modifier.weight(1f, fill = true))

            // The when is exhaustive over Email and Sms. A new EsimVerificationType needs a branch
            // here and in the description below.
            Text(
                text = when (state.type) {
                    is EsimVerificationType.Email -> Texts.getText(R.string.esim_verification_email_title)
                    is EsimVerificationType.Sms -> Texts.getText(R.string.esim_verification_sms_title)
                },
                style = MaterialTheme.typography.h5,
            )
            Spacer(Modifier.height(DimensM))

            // The email address is inserted unchanged, while the msisdn is passed through
            // formatMsisdn before it fills the string resource.
            HtmlText(
                modifier = Modifier.padding(top = DimensL),
                text = when(val type = state.type) {
                    is EsimVerificationType.Email -> Texts.formatOneArg(
                        R.string.esim_verification_email_description,
                        type.email
                    )
                    is EsimVerificationType.Sms -> Texts.formatOneArg(
                        R.string.esim_verification_sms_description,
                        type.msisdn.formatMsisdn(),
                    )
                },
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(DimensM))

            // The second argument of onInputChange is dropped; only the full digit list reaches
            // the model.
            SeparateDigitTextFields(
                input = state.pinCodeInput,
                enabled = !state.isProcessing,
                onInputChange = { input, _ -> onInputChanged(input) },
            )

            Spacer(Modifier.weight(1f, fill = true))

            // Enabled depends only on pinCodeDigitsOnly. The processing flag is passed separately
            // so the button can show its processing look.
            processingAwareFilledButton(
                text = Texts.getText(R.string.esim_verification_continue),
                onClick = onConfirm,
                processing = state.isProcessing,
                enabled = state.pinCodeDigitsOnly,
                modifier = Modifier.fillMaxWidth(1f),
            )
            Spacer(Modifier.height(DimensS))
            // Disabled while processing, like the digit fields, so a resend cannot start during a
            // pending confirm.
            textButton(
                text = Texts.getText(R.string.esim_verification_request_new_pin),
                modifier = Modifier.fillMaxWidth(1f),
                enabled = !state.isProcessing,
                onClick = onResend,
            )
        }
    }
}
