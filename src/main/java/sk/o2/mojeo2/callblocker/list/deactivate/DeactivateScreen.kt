/*
 * Builds the turn-off confirmation dialog from localized texts and routes its primary button to
 * deactivate and its secondary button to close.
 */
package sk.o2.mojeo2.callblocker.list.deactivate

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun deactivateScreen(model: DeactivateViewModel) {
    val title = Texts.getText(R.string.call_blocker_disable_dialog_title)
    val body = Texts.getText(R.string.call_blocker_disable_dialog_body)
    val confirm = Texts.getText(R.string.call_blocker_disable_dialog_confirm)

    DialogContainer(
        title = title,
        subtitle = body,
        primaryLabel = confirm,
        onPrimaryClick = model::deactivate,
        onSecondaryClick = model::close,
    ) {
    }
}
