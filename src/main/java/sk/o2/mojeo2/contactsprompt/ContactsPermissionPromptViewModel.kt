/*
 * Handles the two answers to the contacts prompt. Each click launches a coroutine on the base
 * scope, records the answer through the helper, then dismisses the sheet.
 */
package sk.o2.mojeo2.contactsprompt

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * The state type is Unit, so no UI state is exposed. The controller here is the sheet itself,
 * while the factory below builds the helper from its target controller.
 */
class ContactsPermissionPromptViewModel(dispatcherProvider: DispatcherProviderImpl, private val helper: DialogContactsPermissionPromptHelper, private val controller: ContactsPermissionPromptDialogController) : BaseViewModel<Unit>(Unit, dispatcherProvider) {
    fun requestPermissionClicked() {
        scope.launch {
            // If this call throws, dismissInternal below is not reached.
            helper.requestPermissionAndRememberPromptAnswered()
            controller.dismissInternal()
        }
    }

    fun continueWithoutPermissionClicked() {
        scope.launch {
            helper.rememberPromptAnswered()
            controller.dismissInternal()
        }
    }
}

/** Creates the prompt's view model; the permission is requested through [dialogController]. */
fun sk.o2.mojeo2.contactsprompt.di.ContactsPermissionPromptViewModelFactory.create(
    dialogController: com.bluelinelabs.conductor.Controller,
    navigator: ContactsPermissionPromptDialogController,
): ContactsPermissionPromptViewModel =
    ContactsPermissionPromptViewModel(dispatcherProvider, dialogHelperFactory.createHelper(dialogController), navigator)
