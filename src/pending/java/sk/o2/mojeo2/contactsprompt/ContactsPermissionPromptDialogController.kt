package sk.o2.mojeo2.contactsprompt

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.contactsprompt.di.ContactsPermissionPromptDialogControllerGraph

class ContactsPermissionPromptDialogController : BaseComposeBottomSheetController<ContactsPermissionPromptDialogControllerGraph, ContactsPermissionPromptViewModel>(), ContactsPermissionPromptNavigator {
    override fun getParentGraphClass(): KClass<ContactsPermissionPromptDialogControllerGraph> = ContactsPermissionPromptDialogControllerGraph::class

    /**
     * The graph is cast to the parent graph type, the same class getParentGraphClass reports.
     */
    override fun createViewModel(graph: Graph, tag: String): ContactsPermissionPromptViewModel = with(graph as ContactsPermissionPromptDialogControllerGraph) {
        // The target controller is passed as the dialog controller, so this sheet must be opened
        // with a target set; otherwise creating the view model throws IllegalStateException.
        contactsPermissionPromptViewModelFactory.create(dialogController = targetController ?: throw IllegalStateException("No target controller"), navigator = this@ContactsPermissionPromptDialogController)
    }

    @Composable
    override fun renderScreen(model: ContactsPermissionPromptViewModel) {
        renderDialog(model)
    }

    @Composable
    fun renderDialog(model: ContactsPermissionPromptViewModel) {
        ContactsPermissionDialogScreen(model)
    }
}
