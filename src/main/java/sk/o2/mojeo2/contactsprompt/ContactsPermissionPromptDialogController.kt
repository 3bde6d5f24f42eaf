/*
 * Shows the contacts permission prompt as a Compose bottom sheet. The view model comes from the
 * parent graph's factory, which gets the controller that targeted this sheet and the sheet itself
 * as navigator. Rendering hands the model to ContactsPermissionDialogScreen.
 */
package sk.o2.mojeo2.contactsprompt

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.contactsprompt.di.ContactsPermissionPromptDialogControllerGraph

class ContactsPermissionPromptDialogController : BaseComposeBottomSheetController<ContactsPermissionPromptDialogControllerGraph, ContactsPermissionPromptViewModel>(), ContactsPermissionPromptNavigator {
    override val parentGraphClass: KClass<ContactsPermissionPromptDialogControllerGraph> = ContactsPermissionPromptDialogControllerGraph::class

    /**
     * The view model comes from the parent graph that parentGraphClass names.
     */
    override fun createViewModel(parentGraph: ContactsPermissionPromptDialogControllerGraph, savedState: String?): ContactsPermissionPromptViewModel = with(parentGraph) {
        // Throws IllegalStateException when no target controller is set, so the sheet must be
        // opened with a target. The factory builds the permission helper from that target.
        contactsPermissionPromptViewModelFactory.create(dialogController = targetController ?: throw IllegalStateException("No target controller"), navigator = this@ContactsPermissionPromptDialogController)
    }

    @Composable
    override fun ContactsPermissionPromptViewModel.renderScreen() {
        renderDialog(this)
    }

    @Composable
    fun renderDialog(model: ContactsPermissionPromptViewModel) {
        ContactsPermissionDialogScreen(model)
    }
}
