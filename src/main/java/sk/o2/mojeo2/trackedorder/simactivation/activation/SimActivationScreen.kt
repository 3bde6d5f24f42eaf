/*
 * Draws the SIM activation screen and wires it to SimActivationViewModel. SimActivationScreen
 * collects the view model's state flow and passes each user action on to a matching view-model
 * method. ScreenBody is stateless. It renders a toolbar, a scrollable centered column with an
 * illustration, a message, digit fields and an instructions button, and below that a confirm
 * button outside the scroll area. Digit edits, back, instructions and confirm flow up as
 * callbacks. The input-cleared event flows down in the state and is acknowledged through
 * onEventHandled.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.stateevents.EventEffect
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.TextButton as Button
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SeparateDigitTextFields
import sk.o2.mojeo2.base.composables.PrimaryButton as SubmitButton
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes as Toolbar
import sk.o2.mojeo2.base.theme.screenPadding as DimensSize
import sk.o2.mojeo2.base.theme.sectionSpacing as DimensSpacing
import sk.o2.text.getText

@Composable
fun ScreenBody(
    state: SimActivationViewModel.State,
    onEventHandled: () -> Unit,
    onDigitInput: (index: Int, char: Char?) -> Unit,
    onBackClick: () -> Unit,
    onInstructionsClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Read here so the event handler below can drop focus from the digit fields.
    val focusManager = LocalFocusManager.current

    // Hide the keyboard when an event arrives
    EventEffect(
        event = state.inputClearedEvent,
        onConsumed = onEventHandled,
    ) {
        focusManager.clearFocus()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Toolbar(
            titleRes = R.string.activation_toolbar_title,
            onBackClick = onBackClick,
        )

        // The weight makes this column take all height left after the toolbar and the confirm
        // button. Vertical scroll keeps its content reachable on short screens.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(DimensSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_approvals_phone_activation),
                contentDescription = null,
                modifier = Modifier,
            )

            Spacer(
                modifier = Modifier.height(28.dp),
            )

            Text(
                text = R.string.activation_message.getText(),
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier.height(28.dp),
            )

            // The fields report the whole input plus the index that changed. Only that position
            // and its character are sent on, so the view model sees one digit per call, for
            // example index 3 with the character at input[3].
            SeparateDigitTextFields(
                input = state.simInput,
                onInputChange = { input, index -> onDigitInput(index, input[index]) },
            )

            Spacer(
                modifier = Modifier.height(DimensSpacing),
            )

            Button(
                text = R.string.instructions_button.getText(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onInstructionsClick,
            )
        }

        // Sits outside the scrolling column, so it stays visible. It is enabled only once every
        // input is filled and shows a loading state while the activation is processing.
        SubmitButton(
            modifier = Modifier.padding(DimensSize).fillMaxWidth(),
            text = R.string.activate_btn.getText(),
            enabled = state.allInputsPresent,
            loading = state.isProcessing,
            onClick = onConfirmClick,
        )
    }
}

@Composable
internal fun SimActivationScreen(model: SimActivationViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The state is collected inside ScreenRoot, so each new emission recomposes ScreenBody
        // with the latest state.
        val state by model.state.collectAsState()
        // Each callback is bound as a method reference to the same view model instance.
        ScreenBody(
            state = state,
            onEventHandled = model::onEventHandled,
            onDigitInput = model::onDigitInput,
            onConfirmClick = model::onConfirmClick,
            onInstructionsClick = model::onInstructionsClick,
            onBackClick = model::onBackClick,
        )
    }
}
