/*
 * Renders the edit email bottom sheet from the view model's state flow. EditEmailDialogScreen
 * collects the state and wraps the content in DialogContainer, whose continue button calls
 * continueClick. EditEmailDialogScreenContent shows the description and an email field that sends
 * every edit to emailChange and takes focus when it first appears.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.validation.ValidatorStatus
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
internal fun EditEmailDialogScreen(model: EditEmailDialogViewModel) {
    // collectAsState recomposes this screen on each new state, so the button's enabled flag and
    // the field value follow the flow.
    val state by model.state.collectAsState()

    val title = Texts.getString(R.string.registration_edit_identity_email_title)
    val buttonText = Texts.getString(R.string.continue_button)

    // primaryEnabled is true only when the email validates and differs from originalEmail. For
    // example, an unchanged valid address keeps continue disabled, and so does an edited but
    // invalid one.
    DialogContainer(
        title = title,
        subtitle = "",
        primaryLabel = buttonText,
        onPrimaryClick = model::continueClick,
        onSecondaryClick = null,
        primaryEnabled = state.emailValidationStatus == ValidatorStatus.Valid && state.originalEmail != state.email,
    ) {
        EditEmailDialogScreenContent(
            state = state,
            onEmailChange = model::emailChange
        )
    }
}

@Composable
internal fun EditEmailDialogScreenContent(state: EditEmailDialogViewModel.State, onEmailChange: (String) -> Unit) {
    // remember keeps a single FocusRequester across recompositions, so the effect below targets
    // the same requester that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val body = Texts.getString(R.string.registration_edit_identity_email_description)
    Text(body, color = MaterialTheme.colors.onSecondaryColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyText)
    Spacer(modifier = Modifier.size(defaultSpacing))
    // The Done key clears focus from the field through the focus manager. It does not submit, so
    // continuing still needs the primary button.
    LabeledTextField(
        modifier = Modifier.focusRequester(focusRequester),
        placeholder = Texts.getString(R.string.registration_edit_identity_email_hint),
        value = state.email,
        onValueChange = onEmailChange,
        keyboardType = KeyboardType.Email,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
    // Keyed on Unit, this runs once when the content enters composition, after the modifier has
    // attached the requester, and focuses the email field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
