/*
 * Collects the view model's state and renders it as a dialog, passing the model's click handlers
 * through. The title comes from a text resource filled with the name, and the price is the
 * subtitle. The body repeats price, fee info and email and holds a toggle and links. The confirm
 * button stays disabled until the toggle is on.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ConfirmVelsaRioActivationScreen(model: ConfirmVelsaRioActivationViewModel) {
    val state by model.state.collectAsState()

    // Keying remember on model keeps these function references stable across recompositions, and
    // creates new ones only when the model changes.
    val onConfirm = remember(model) { model::confirmClicked }

    val onCancel = remember(model) { model::cancelClicked }
    val onUrlClick = remember(model) { model::urlClicked }

    val onToggle = remember(model) { model::toggleClicked }

    DialogContent(state, onConfirm, onCancel, onUrlClick, onToggle)
}

@Composable
fun DialogContent(
    state: ConfirmVelsaRioActivationViewModel.State,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onUrlClick: (String) -> Unit,
    onToggle: () -> Unit,
) {
    // Texts are looked up by resource id on each composition, and the title receives state.name as
    // its argument.
    val title = resolveTextWithArg(2131886899, state.name)
    val confirmButton = Texts.getText(2131886695)
    val cancelButton = Texts.getText(2131886656)

    DialogContainer(
        title = title,
        subtitle = state.price,
        primaryLabel = confirmButton,
        secondaryLabel = cancelButton,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onCancel,
        primaryEnabled = state.isSwitchToggled,
        content = {
            PreviewPhoneInsuranceDetailConfirmMessage(
                price = state.price,
                changeFeeInfo = state.changeFeeInfo,
                email = state.email,
                isSwitchToggled = state.isSwitchToggled,
                onUrlClick = onUrlClick,
                onToggle = onToggle,
            )
        },
    )
}
