/*
 * Composables for the legacy MCC dialog: LegacyMccScreen binds the view model's click handlers to
 * the stateless LegacyMccDialog, which fills DialogContainer with string resources.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
public fun LegacyMccScreen(model: LegacyMccViewModel) {
    LegacyMccDialog(
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

@Composable
public fun LegacyMccDialog(
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // The primary label reuses a leave-group string resource, and the empty trailing lambda adds
    // no body content.
    DialogContainer(
        title = Texts.getText(R.string.legacy_mcc_dialog_title),
        subtitle = Texts.getText(R.string.legacy_mcc_dialog_text),
        primaryLabel = Texts.getText(R.string.leave_group_dialog_get_mcc_cta),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
    ) {}
}
