/*
 * Draws the parameters bottom sheet from the view model's state flow. `ParametersDialogScreen`
 * collects the state, binds the model's handlers and passes both to `ParametersDialogContent`.
 * `ParametersDialogContent` only renders `uiState` and reports edits, toggles, link clicks and the
 * confirm tap through callbacks. Splitting the two keeps the content independent of the view
 * model, so it can be rendered from a plain `State`.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.Switch
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.spacingMedium as InputSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.services.ServiceTermId
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun ParametersDialogScreen(
    model: ParametersDialogViewModel,
) {
    // Recomposes the screen each time the view model emits a new `State`.
    val uiState by model.state.collectAsState()

    // Remembering the method references per model keeps the same lambda instances across
    // recompositions.
    val onInputChange = remember(model) { model::inputChange }
    val onTermToggleChange = remember(model) { model::termToggleChange }
    val onConfirmClick = remember(model) { model::confirmClick }
    val onUrlClick = remember(model) { model::urlClick }

    ParametersDialogContent(
        uiState = uiState,
        onInputChange = onInputChange,
        onTermToggleChange = onTermToggleChange,
        onConfirmClick = onConfirmClick,
        onUrlClick = onUrlClick,
    )
}

@Composable
internal fun ParametersDialogContent(
    uiState: ParametersDialogViewModel.State,
    onInputChange: (String, String) -> Unit,
    onTermToggleChange: (Boolean, ServiceTermId) -> Unit,
    onConfirmClick: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    // The nested scroll interop connection lets this scrolling column cooperate with a View-based
    // scrolling parent such as the hosting sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ContentPadding)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Nothing is shown until the service name is known.
        if (uiState.name.isEmpty()) return@Column
        // The heading semantics let accessibility services announce the service name as a heading.
        Text(
            text = textResource(R.string.heading_parameters_modal, uiState.name),
            modifier = Modifier.semantics { heading() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        // The price badge is omitted when the price is null or blank.
        if (!uiState.formattedPrice.isNullOrBlank()) {
            badge(text = uiState.formattedPrice)
        }
        // Each input reports changes with its id, so the model can find the matching entry in the
        // state.
        uiState.inputs.forEach { input ->
            LabeledTextField(
                Modifier.padding(bottom = InputSpacing),
                input.label,
                input.value,
                { onInputChange(input.id, it) },
                input.id,
                keyboardType = if (input.type == Input.Type.MSISDN) KeyboardType.Number else KeyboardType.Email,
                imeAction = ImeAction.Done,
                helperText = if (input.value.isNotEmpty() && input.status == ValidatorStatus.Invalid) {
                    Texts.get(R.string.text_validation_input_invalid)
                } else {
                    null
                },
            )
        }
        Spacer(modifier = Modifier.height(ContentSpacing))
        // Each term gets a divider above it, then a row with its HTML text and a switch.
        uiState.terms.forEach { term ->
            Divider()
            Row(
                modifier = Modifier
                    .padding(vertical = ContentSpacing)
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HtmlText(
                    text = term.description,
                    modifier = Modifier.weight(1f),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body2,
                    onLinkClick = onUrlClick,
                )
                Switch(
                    checked = term.isChecked,
                    onCheckedChange = { onTermToggleChange(it, term.id) },
                )
            }
        }
        // Enablement comes straight from `isButtonEnabled`, which the mapper computes from the
        // inputs and terms.
        iconTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.get(R.string.button_activate),
            enabled = uiState.isButtonEnabled,
            onClick = onConfirmClick,
        )
    }
}
