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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.TextResource
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.stateevents.consume
import sk.o2.formatter.formatAsB2b
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.BorderedButton
import sk.o2.mojeo2.base.composables.ColoredSeparateDigitTextFields
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.DimensL
import sk.o2.mojeo2.base.theme.DimensM
import sk.o2.mojeo2.base.theme.DimensS
import sk.o2.mojeo2.base.theme.PaddingL
import sk.o2.mojeo2.base.theme.adjustedColor
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel.State.EsimVerificationType
import sk.o2.text.Texts

@Composable
fun EsimInstallationVerificationScreen(model: EsimInstallationVerificationViewModel) {
    ScreenRoot(
        color = MaterialTheme.colors.k(),
    ) {
        ScreenBody(
            state = model.state.value,
            onInputCleared = model::clearInput,
            onDigitChanged = model::onDigitChanged,
            onConfirm = model::confirmClicked,
            onResend = model::resendClicked,
            onBackClick = model::navigateBack,
        )
    }
}

/**
 * Everything shown comes from state and every user action leaves through a callback, so this body
 * holds no state of its own.
 */
@Composable
fun ScreenBody(
    state: EsimInstallationVerificationViewModel.State,
    onInputCleared: () -> Unit,
    onDigitChanged: (index: Int, value: Char?) -> Unit,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onBackClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Clear focus when the input-cleared event fires
    state.inputClearedEvent.consume(onInputCleared) { focusManager.clearFocus(false) }

    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = R.string.esim_verification_title,
            onNavigateBack = onBackClick,
        )

        Column(
            Modifier.fillMaxWidth(1f).padding(DimensL),
            verticalArrangement = Arrangement.g,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below have equal weight, so leftover height is split evenly
            // above the heading and between the digit fields and the buttons. This keeps the
            // buttons at the bottom.
            Spacer(Modifier.weight(1f, fill = true))

            Text(
                text = when (state.type) {
                    is EsimVerificationType.Email -> Texts.get(R.string.esim_verification_email_title)
                    is EsimVerificationType.Sms -> Texts.get(R.string.esim_verification_sms_title)
                },
                style = MaterialTheme.typography.b,
            )
            Spacer(Modifier.height(DimensM))

            HtmlText(
                modifier = Modifier.padding(top = PaddingL),
                text = when(val type = state.type) {
                    is EsimVerificationType.Email -> TextResource(
                        R.string.esim_verification_email_description,
                        type.email
                    )
                    is EsimVerificationType.Sms -> TextResource(
                        R.string.esim_verification_sms_description,
                        type.msisdn.formatAsB2b(),
                    )
                },
                color = adjustedColor(LocalContentColor.current),
                style = MaterialTheme.typography.i,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(DimensM))

            // Input is locked while a request is processing, so the code cannot change
            // mid-request.
            ColoredSeparateDigitTextFields(
                digits = state.pinCodeInput,
                isEnabled = !state.isProcessing,
                onDigitChanged = onDigitChanged,
            )

            Spacer(Modifier.weight(1f, fill = true))

            // Continue is enabled only when the entered code is digits only. While processing, the
            // button shows loading instead.
            SecondaryButton(
                text = Texts.get(R.string.esim_verification_continue),
                onClick = onConfirm,
                isLoading = state.isProcessing,
                isEnabled = state.pinCodeDigitsOnly,
                modifier = Modifier.fillMaxWidth(1f),
            )
            Spacer(Modifier.height(DimensS))
            // Requesting a new PIN is blocked during processing, so it cannot overlap a
            // verification in flight.
            BorderedButton(
                text = Texts.get(R.string.esim_verification_request_new_pin),
                modifier = Modifier.fillMaxWidth(1f),
                isEnabled = !state.isProcessing,
                onClick = onResend,
            )
        }
    }
}
