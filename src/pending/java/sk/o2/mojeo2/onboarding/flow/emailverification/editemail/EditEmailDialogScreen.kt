package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.collectAsMutableState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.TextField
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.validation.ValidatorStatus
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun EditEmailDialogScreen(model: EditEmailDialogViewModel) {
    // Reading state through the delegate makes each new emission recompose this dialog.
    val state by model.stateFlow.collectAsMutableState()

    val title = Texts.getString(R.string.dialog_edit_email_title)
    val buttonText = Texts.getString(R.string.dialog_edit_email_button_submit)

    DialogContainer(
        title = title,
        primaryButtonText = buttonText,
        primaryButtonEnabled = state.emailValidationStatus == ValidatorStatus.Valid && state.originalEmail != state.email,
        onButtonPrimaryClick = model::continueClick
    ) {
        EditEmailDialogScreenContent(
            state = state,
            onEmailChange = model::emailChange
        )
    }
}

@Composable
fun EditEmailDialogScreenContent(state: EditEmailDialogViewModel.State, onEmailChange: (String) -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the modifier and the focus
    // request target the same field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val body = Texts.getString(R.string.dialog_edit_email_body)
    Text(body, color = MaterialTheme.colors.bodyText, textAlign = TextAlign.Center, style = MaterialTheme.typography.i)
    Spacer(modifier = Modifier.g(defaultSpacing))
    TextField(
        modifier = Modifier.focusRequester(focusRequester),
        label = Texts.getString(R.string.form_label_email),
        value = state.email,
        onValueChange = onEmailChange,
        keyboardType = KeyboardType.Email,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
    // The Unit key runs this once on entry, not on every recomposition. Running it as an effect
    // lets focusRequester attach first, because requesting focus during composition fails.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
