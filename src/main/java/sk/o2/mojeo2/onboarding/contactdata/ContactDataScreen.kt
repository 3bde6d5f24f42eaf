/*
 * Renders the contact-data onboarding step. ContactDataScreen collects the view model's state flow
 * and hands it to the stateless ContactDataContent, together with the model's handlers. Each edit
 * goes to the model, which emits a new state. Recomposition then redraws the field values, the
 * e-mail note and the continue button. The layout is a toolbar, then a scrollable column with
 * headings and the phone-number and e-mail fields, then a caption and the button fixed below it.
 */
package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.ButtonSpacing
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun ContactDataScreen(model: ContactDataViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Delegated through getValue, so each new state emitted by the model's flow recomposes
        // this block with the latest values.
        val state by model.state.collectAsState()
        ContactDataContent(
            state,
            onMsisdnChange = model::msisdnChange,
            onEmailChange = model::emailChange,
            onContinueClick = model::continueClicked,
            onBack = model::backClicked
        )
    }
}

@Composable
private fun ContactDataContent(
    state: ContactDataViewModel.State,
    onMsisdnChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onContinueClick: (String, String) -> Unit,
    onBack: () -> Unit
) {
    // Read once here because the same text is both shown as the caption and passed to
    // onContinueClick.
    val description = Texts.getText(2131887104)
    val continueButtonText = Texts.getText(2131888501)

    // This is a FocusManager. The e-mail field's Done action clears focus through it.
    val keyboardController = LocalFocusManager.current

    Column(Modifier.fillMaxSize()) {
        OnboardingToolbarConnected(2131887110, onBackClick = onBack)
        Column(
            Modifier.fillMaxSize().padding(horizontal = ScreenPadding)
        ) {
            // Picks between two title and subtitle resource pairs: one for an existing customer
            // and one for a new customer.
            val alreadyHasContactData = state.doesCustomerExist
            // Weight 1f makes the scrollable area take all height left in the parent Column, which
            // keeps the caption and button pinned at the bottom.
            val scrollModifier = ApprovalsUtils.composedModifier(
                currentComposer,
                Modifier.fillMaxWidth().weight(1f),
                currentComposer,
                0
            )
            // The scroll position comes from rememberScrollState, so it survives recompositions
            // caused by typing.
            Column(
                scrollModifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(96.dp))
                Text(
                    stringResource(if (alreadyHasContactData) 2131887112 else 2131887109),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6
                )
                Spacer(Modifier.height(TextSpacing))
                Text(
                    stringResource(if (alreadyHasContactData) 2131887111 else 2131887105),
                    color = resolveContentColor(LocalContentColor.current),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(32.dp))
                // The field shows state.msisdn and reports each edit through onMsisdnChange, so
                // the displayed text always comes back from the model.
                MsisdnTextField(
                    value = state.msisdn,
                    onValueChange = onMsisdnChange,
                    status = state.msisdnValidationStatus,
                    imeAction = ImeAction.Next
                )
                Spacer(Modifier.height(ContentSpacing))

                // The error note is only shown once something has been typed into the field
                val footNoteText = Texts.getText(2131887260)
                // A status other than Invalid also gives null, even when the address is not empty.
                val footNote = if (state.email.isNotEmpty() && state.emailValidationStatus == ValidatorStatus.Invalid) {
                    footNoteText
                } else {
                    null
                }
                // Done is the only keyboard action handled here. It clears focus and does not
                // submit the form.
                LabeledTextField(
                    label = stringResource(2131887262),
                    value = state.email,
                    onValueChange = onEmailChange,
                    placeholder = Texts.getText(2131887263),
                    keyboardType = KeyboardType.Email,
                    keyboardActions = KeyboardActions(onDone = { keyboardController.clearFocus() }),
                    helperText = footNote
                )
                Spacer(Modifier.height(ContentSpacing))
            }
            Spacer(Modifier.height(TextSpacing))
            // Shows the same description string that the continue click forwards.
            Text(
                description,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            Spacer(Modifier.height(TextSpacing))
            // The button is enabled only while state.isInputValid holds, and it shows progress
            // while state.isProcessing is true. A click sends the caption and button texts shown
            // on screen to onContinueClick.
            processingAwareFilledButton(
                enabled = state.isInputValid,
                modifier = Modifier
                    .padding(top = ButtonSpacing, bottom = ScreenPadding)
                    .fillMaxWidth(),
                text = continueButtonText,
                processing = state.isProcessing,
                onClick = { onContinueClick(description, continueButtonText) }
            )
        }
    }
}
