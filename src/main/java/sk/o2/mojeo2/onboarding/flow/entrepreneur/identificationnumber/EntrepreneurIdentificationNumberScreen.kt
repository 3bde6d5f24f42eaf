/*
 * Renders the onboarding step where an entrepreneur enters an identification number. The screen
 * entry collects the view model's state and passes each snapshot into a stateless body, along with
 * two callbacks. Each keystroke goes to the view model and comes back as new state on
 * recomposition. The body shows a title and description, then a numeric field with an inline
 * validation hint, then an optional error, then a continue button. The button's enabled and
 * processing looks follow that same state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun EntrepreneurIdentificationNumberScreen(model: EntrepreneurIdentificationNumberViewModel) {
    // The `by` delegate means reading `state` below subscribes this composable, so every emission
    // of the flow recomposes the body with the new snapshot.
    val state by model.state.collectAsState()

    // Method references pass the view model's functions straight through, so the body keeps no
    // input state of its own beyond the focus requester.
    ScreenBody(
        state = state,
        onIdNumberEntered = model::idNumberEntered,
        onConfirm = model::confirmClick
    )
}

@Composable
internal fun ScreenBody(
    state: EntrepreneurIdentificationNumberViewModel.State,
    onIdNumberEntered: (String) -> Unit,
    onConfirm: () -> Unit
) {
    // Remembered so the same requester survives recompositions; otherwise the launched effect
    // could request focus on an instance no longer attached to the field.
    val focusRequester = remember { FocusRequester() }
    // The nested-scroll interop connection lets this scrolling column cooperate with an enclosing
    // View-based scrolling parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(contentPadding)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = Texts.get(R.string.identification_number_entrepreneur_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(textSpacing))
        Text(
            text = Texts.get(R.string.identification_number_entrepreneur_description),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(verticalSpacing))
        LabeledTextField(
            modifier = Modifier
                .focusRequester(focusRequester),
            value = state.idNumber,
            onValueChange = onIdNumberEntered,
            placeholder = Texts.get(R.string.identification_number_entrepreneur_entry_field_placeholder),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
            helperText = Texts.get(R.string.identification_number_entrepreneur_entry_field_errortext_invalid).takeIf {
                // The hint appears only for non-empty, Invalid input; an empty field shows no
                // error even if the validator reports Invalid, and otherwise takeIf yields null.
                state.idNumber.isNotEmpty() && state.validationStatus == ValidatorStatus.Invalid
            },
            enabled = !state.isProcessing
        )
        // Keyed on Unit, this runs once when the screen first enters composition, not on every
        // recomposition, so focus is not stolen back later.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Null, empty or whitespace-only errors hide the text. orEmpty still matters: during the
        // exit animation the content can recompose with errorText already null.
        AnimatedVisibility(visible = !state.errorText.isNullOrBlank()) {
            Text(
                text = state.errorText.orEmpty(),
                color = MaterialTheme.colors.error,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(verticalSpacing))
        // Enabled needs both a Valid status and non-empty input, so an empty field reported Valid
        // still leaves the button disabled.
        processingAwareFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.get(R.string.onboarding_on_button_continue),
            processingText = Texts.get(R.string.identification_number_entrepreneur_button_loading),
            processing = state.isProcessing,
            enabled = state.validationStatus == ValidatorStatus.Valid && state.idNumber.isNotEmpty(),
            onClick = onConfirm
        )
    }
}
