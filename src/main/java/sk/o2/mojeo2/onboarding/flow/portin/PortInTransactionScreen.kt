/*
 * Shows the port-in number entry screen. PortInTransactionScreen collects the view model's state
 * flow and passes each snapshot, along with the model's handlers, to ScreenBody. ScreenBody keeps
 * no state of its own and draws only from that snapshot. Typed input goes out through
 * onMsisdnChanged, and the field's value comes back only in a later state. That state's msisdn,
 * validation status, processing flag and error text drive the helper text, the badges and whether
 * confirm is enabled.
 */
package sk.o2.mojeo2.onboarding.flow.portin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.LocalizedText
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus
import sk.o2.visualtransformations.msisdnInputVisualTransformation

@Composable
fun PortInTransactionScreen(model: PortInTransactionViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // collectAsState subscribes while this composable is in composition, so each new state
        // emitted by the model recomposes ScreenBody with the latest snapshot.
        val state by model.state.collectAsState()
        ScreenBody(
            state = state,
            onMsisdnChanged = model::msisdnEntered,
            onInfoClick = model::onInfoClick,
            onConfirmClick = model::confirmClicked,
            onBackClick = model::onBackClick,
            onCloseClick = model::onCloseClick,
        )
    }
}

/**
 * Takes a plain state value and lambdas instead of the view model, so it can be driven by any
 * State instance.
 */
@Composable
fun ScreenBody(
    state: PortInTransactionViewModel.State,
    onMsisdnChanged: (String) -> Unit,
    onInfoClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The toolbar and confirm button sit outside the scrolling column, so they stay fixed while
    // the middle content scrolls.
    Column(Modifier.fillMaxSize()) {
        val msisdn = state.msisdn
        // Validation status gates both the helper text and confirm. Confirm needs Valid and a
        // non-empty msisdn, so a Valid status with an empty msisdn still leaves it disabled.
        val msisdnValidationStatus = state.msisdnValidationStatus
        // Processing disables the text field and is also passed to the confirm button's processing
        // flag.
        val isProcessing = state.isProcessing
        val portInErrorText = state.portInErrorText

        OnboardingToolbarConnected(
            titleRes = 2131887395,
            onBackClick = onBackClick,
            onActionClick = onCloseClick
        )

        // weight(1f) gives this column only the height left after the toolbar and confirm button,
        // which keeps the button pinned to the bottom. Scrolling lets the content overflow on
        // short screens, and Center arrangement centres it when it fits.
        Column(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .withThemeBackground()
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LocalizedText(
                2131887394,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(Modifier.height(40.dp))

            // Enter phone number TextField
            LabeledTextField(
                label = Texts.get(2131887265),
                value = msisdn,
                onValueChange = { onMsisdnChanged(it) },
                placeholder = Texts.get(2131887266),
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
                helperText = if (msisdn.isNotEmpty() && msisdnValidationStatus == ValidatorStatus.Invalid) {
                    // The error helper appears only when the field is non-empty and its status is
                    // Invalid. An empty field shows no error even when its status is Invalid.
                    Texts.get(2131887260)
                } else {
                    null
                },
                visualTransformation = remember { msisdnInputVisualTransformation() },
                enabled = !isProcessing,
            )

            // A null, empty or whitespace-only error text hides the badge. Visibility changes
            // animate rather than jump.
            AnimatedVisibility(
                visible = !portInErrorText.isNullOrBlank()
            ) {
                PortInBadgeContent(
                    text = portInErrorText
                )
            }

            // Disclaimer visibility comes straight from the state flag and is independent of the
            // error badge, so both can show at once.
            AnimatedVisibility(visible = state.isMemberGetMemberDisclaimerVisible) {
                MemberGetMemberBadgeContent()
            }

            Spacer(Modifier.height(screenPadding))

            // Info button
            accentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.get(2131887391),
                onClick = onInfoClick
            )
        }

        // Confirm button
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = screenPadding,
                    top = buttonTopPadding,
                    end = screenPadding,
                    bottom = screenPadding
                )
                .fillMaxWidth(),
            text = Texts.get(2131887392),
            onClick = onConfirmClick,
            processing = isProcessing,
            enabled = msisdnValidationStatus == ValidatorStatus.Valid && msisdn.isNotEmpty()
        )
    }
}
