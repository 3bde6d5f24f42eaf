/*
 * Draws the edit-email bottom sheet in Compose. The top function collects the view model's state
 * and wires its callbacks into a stateless container. The container enables continue only for a
 * valid, changed email while nothing is processing. The content shows a description and an email
 * field that takes focus when it first appears.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail

import androidx.compose.foundation.layout.ColumnScope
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
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.spacerSize
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun EditEmailDialogScreen(model: EditEmailDialogViewModel) {
    val state by model.state.collectAsState()

    EditEmailDialogContainer(
        state = state,
        onEmailChange = model::emailChange,
        onContinueClick = { model.continueClick(state.email) },
    )
}

@Composable
internal fun EditEmailDialogContainer(
    state: EditEmailDialogViewModel.State,
    onEmailChange: (String) -> Unit,
    onContinueClick: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(R.string.registration_edit_identity_email_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.continue_button),
        onPrimaryClick = onContinueClick,
        onSecondaryClick = null,
        primaryEnabled = state.emailValidationStatus == ValidatorStatus.Valid &&
            state.originalEmail != state.email &&
            !state.isProcessing,
    ) {
        EditEmailDialogScreenContent(
            state = state,
            onEmailChange = onEmailChange,
        )
    }
}

@Composable
internal fun ColumnScope.EditEmailDialogScreenContent(
    state: EditEmailDialogViewModel.State,
    onEmailChange: (String) -> Unit,
) {
    // Remembered so the same requester survives recompositions and stays attached to the text
    // field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Text(
        text = Texts.getText(R.string.registration_edit_identity_email_description),
        color = MaterialTheme.colors.onSecondaryColor,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.size(spacerSize))
    LabeledTextField(
        modifier = Modifier.focusRequester(focusRequester),
        value = state.email,
        onValueChange = onEmailChange,
        placeholder = Texts.getText(R.string.registration_edit_identity_email_hint),
        keyboardType = KeyboardType.Email,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )

    // Keyed on Unit, so it runs once when the content enters composition and focuses the field.
    // The requester must already be attached through the modifier above.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
