/*
 * Draws the admin-role confirmation dialog. SetAsAdminConfirmationScreen collects the view model's
 * state flow and passes the badge text, the target role, and the view model's confirm and close
 * handlers into the stateless SetAsAdminConfirmationContent. That composable picks the title, text
 * and button label from string resources and lays them out in a DialogContainer.
 */
package sk.o2.mojeo2.bundling.member.setadmin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun SetAsAdminConfirmationContent(
    badgeText: String?,
    isAdminTarget: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // isAdminTarget is the role the member is given: true asks to make the member an admin, false
    // to remove the admin rights.
    val (dialogTitle, badgeTextRes, actionText) = if (!isAdminTarget) {
        // Destructured into title, subtitle and primary label; for example, isAdminTarget = false
        // selects the three remove_admin strings.
        Triple(
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_remove_admin_title,
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_remove_admin_text,
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_remove_admin_label,
        )
    } else {
        Triple(
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_make_admin_title,
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_make_admin_text,
            sk.o2.mojeo2.bundling.R.string.sub_detail_screen_bundling_edit_popup_make_admin_label,
        )
    }

    // badgeTextRes fills the subtitle, not the badge. The secondary button always shows the global
    // cancel label and calls onClose.
    DialogContainer(
        title = Texts.getText(dialogTitle),
        subtitle = Texts.getText(badgeTextRes),
        primaryLabel = Texts.getText(actionText),
        secondaryLabel = Texts.getText(sk.o2.mojeo2.bundling.R.string.global_cancel),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
    ) {
        // The member's name, once known, stands under the question as its badge.
        badgeText?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
    }
}

@Composable
fun SetAsAdminConfirmationScreen(
    model: SetAsAdminConfirmationViewModel,
) {
    // collectAsState recomposes on every new state, so a badgeText that arrives later appears
    // without reopening the dialog.
    val state by model.state.collectAsState()

    SetAsAdminConfirmationContent(
        badgeText = state.badgeText,
        isAdminTarget = state.isAdminTarget,
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
    )
}
