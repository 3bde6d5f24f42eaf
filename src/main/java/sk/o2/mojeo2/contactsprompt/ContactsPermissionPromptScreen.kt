/*
 * Draws the prompt through DialogContainer. The primary button requests the permission and the
 * secondary button continues without it.
 */
package sk.o2.mojeo2.contactsprompt

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun ContactsPermissionDialogScreen(viewModel: ContactsPermissionPromptViewModel) {
    ContactsPermissionDialog(
        onRequestPermission = { viewModel.requestPermissionClicked() },
        onContinueWithoutPermission = { viewModel.continueWithoutPermissionClicked() }
    )
}

@Composable
private fun ContactsPermissionDialog(onRequestPermission: () -> Unit, onContinueWithoutPermission: () -> Unit) {
    // The title and both button labels are looked up by raw numeric resource id, and the subtitle
    // by R.string name. The trailing content lambda is empty.
    DialogContainer(
        title = Texts.getText(2131886728),
        subtitle = Texts.getText(R.string.permission_prompt_content),
        primaryLabel = Texts.getText(2131886725),
        secondaryLabel = Texts.getText(2131886726),
        onPrimaryClick = onRequestPermission,
        onSecondaryClick = onContinueWithoutPermission
    ) {}
}
