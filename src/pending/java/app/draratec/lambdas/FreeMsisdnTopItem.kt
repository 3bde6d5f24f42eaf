/*
 * Lays out a full-width column with caller-supplied header content, an MSISDN text field and a
 * search button. The caller passes in the text, validation status and callbacks, and all state
 * stays with the caller.
 */
package app.draratec.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.draratec.R
import sk.o2.validation.ValidatorStatus

/**
 * No state is held here: each edit goes to onTextChange, and the field shows the new text only
 * after the caller recomposes this with the updated text.
 */
@Composable
internal fun FreeMsisdnTopItem(
    headerContent: @Composable ColumnScope.() -> Unit,
    text: String,
    status: ValidatorStatus,
    inputEnabled: Boolean,
    submitEnabled: Boolean,
    onTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
  Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.n) {
    // The header is drawn first, inside this Column's scope.
    headerContent()
    Spacer(Modifier.height(screenPadding))
    // The field and the button both use screenPadding as horizontal padding, so their edges line
    // up.
    MsisdnTextField(
        modifier = Modifier.fillMaxWidth().padding(horizontal = screenPadding),
        value = text,
        status = status,
        enabled = inputEnabled,
        onValueChange = onTextChange,
    )
    // The gap between the field and the button uses buttonSpacing, not the screenPadding gaps used
    // around them.
    Spacer(Modifier.height(buttonSpacing))
    // The button needs both flags. With inputEnabled false and submitEnabled true, the button is
    // still disabled, so locking input also blocks submitting.
    resourceTextButton(
        modifier = Modifier.align(Alignment.m).padding(horizontal = screenPadding),
        text = R.string.order_number_search_btn,
        enabled = inputEnabled && submitEnabled,
        onClick = onSubmit,
    )

    // Bottom spacing matches the top gap above the field.
    Spacer(Modifier.height(screenPadding))
  }
}
