/*
 * Draws the set-top-box-needed dialog. StbNeededScreen collects the view model's state and passes
 * a processing flag and two click callbacks to the stateless StbNeededDialog. StbNeededDialog
 * fills a DialogContainer with localized texts and the STB image.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource

import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.subscription.R
import sk.o2.text.Texts

@Composable
fun StbNeededScreen(model: StbNeededViewModel) {
    // collectAsState triggers a recomposition whenever the state flow emits.
    val state by model.state.collectAsState()
    StbNeededDialog(
        isProcessing = state.isAuthorizationProcessing,
        onConfirm = model::confirmClick,
        onClose = model::closeClick,
    )
}

@Composable
fun StbNeededDialog(
    isProcessing: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // The primary button is disabled while authorization is processing, which stops repeated
    // confirms. No secondary label and no body content are passed.
    DialogContainer(
        title = Texts.getText(R.string.blocker_dialog_stb_title),
        headerContent = {
            Image(
                painter = painterResource(R.drawable.ic_stb),
                contentDescription = null,
            )
        },
        subtitle = Texts.getText(R.string.blocker_dialog_stb_message),
        primaryLabel = Texts.getText(R.string.blocker_dialog_stb_btn_confirm),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        primaryEnabled = !isProcessing,
        content = {},
    )
}
