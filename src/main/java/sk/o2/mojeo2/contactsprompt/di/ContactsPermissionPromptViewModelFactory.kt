/*
 * Injectable holder that exposes a DispatcherProviderImpl and a
 * DialogContactsPermissionPromptHelperFactory as public properties, with no behavior of its own.
 */
package sk.o2.mojeo2.contactsprompt.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelperFactory

@Inject
class ContactsPermissionPromptViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val dialogHelperFactory: DialogContactsPermissionPromptHelperFactory
)
