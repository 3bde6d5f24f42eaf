/*
 * Renders the group-rename screen. BundlingEditScreen collects the view model's state and hands
 * its fields, plus method references, to the stateless BundlingEditForm. The form draws a toolbar
 * with a Save action above a single-line name field. Typing and taps go back to the view model
 * through the callbacks, and each resulting state change recomposes the form with the new values.
 */
package sk.o2.mojeo2.bundling.bundling.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
fun BundlingEditScreen(model: BundlingEditViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // Read through a delegated property, so every new state emission recomposes this block and
        // the form receives fresh values.
        val state by model.state.collectAsState()
        // Passing method references keeps the form independent of the view model, which sees only
        // plain values and lambdas.
        BundlingEditForm(
            nameValue = state.nameValue,
            nameValidationStatus = state.nameValidationStatus,
            isProcessing = state.isProcessing,
            onBack = model::navigateBack,
            onSave = model::onSave,
            onNameChanged = model::onNameChanged,
        )
    }
}

@Composable
fun BundlingEditForm(
    nameValue: String,
    nameValidationStatus: ValidatorStatus,
    isProcessing: Boolean,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Save is enabled only when the name is Valid and no save is running. For example, Pending
        // on first display or Invalid after a bad edit both disable it, and so does isProcessing
        // being true.
        ToolbarAppBar(
            title = Texts.getText(R.string.groupSingle),
            onBackClick = onBack,
            action =
                ToolbarItemAction.Text(
                    value = Texts.getText(R.string.setSave),
                    onClick = onSave,
                    isEnabled = nameValidationStatus == ValidatorStatus.Valid && isProcessing.not(),
                ),
        )
        // The field is locked while processing, so the name cannot change mid-save. The error
        // helper text appears only for Invalid, so Pending shows none. Each keystroke goes to
        // onNameChanged, and Done is the keyboard action.
        LabeledTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = contentSpacing,
                        vertical = itemSpacing,
                    ),
            label = Texts.getText(R.string.groupNameLabel),
            value = nameValue,
            placeholder = Texts.getText(R.string.editGroupNamePlaceholder),
            imeAction = ImeAction.Done,
            helperText = if (nameValidationStatus == ValidatorStatus.Invalid) Texts.getText(R.string.invalidGroupNameErrorMessage) else null,
            onValueChange = onNameChanged,
            enabled = isProcessing.not(),
            singleLine = true,
        )
    }
}
