/*
 * Draws the price-level confirmation dialog from the view model's state flow and forwards confirm
 * and close clicks back to the view model.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel.State
import sk.o2.text.Texts

@Composable
private fun SetPriceLevelConfirmationContent(
    state: State,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    DialogContainer(
        title = state.title.orEmpty(),
        headerContent = { with(PriceLevelDialogContent(state)) { renderIcon() } },
        subtitle = "",
        primaryLabel = state.primaryButton.orEmpty(),
        onPrimaryClick = onConfirmClick,
        secondaryLabel = Texts.get(R.string.common_action_close),
        onSecondaryClick = onCloseClick,
        secondaryEnabled = true,
    ) {
        with(PriceLevelDialogContent(state)) { renderContent() }
    }
}

@Composable
fun SetPriceLevelConfirmationScreen(
    model: SetPriceLevelConfirmationViewModel,
) {
    // collectAsState recomposes this screen each time the view model emits a new state.
    val state = model.state.collectAsState().value

    // Remembering the method references keyed on model keeps the callbacks stable across
    // recompositions, so they change only when a different view model is passed in.
    val onConfirmClick = remember(model) { model::confirmClick }

    val onCloseClick = remember(model) { model::closeClick }

    SetPriceLevelConfirmationContent(
        state = state,
        onConfirmClick = onConfirmClick,
        onCloseClick = onCloseClick,
    )
}
