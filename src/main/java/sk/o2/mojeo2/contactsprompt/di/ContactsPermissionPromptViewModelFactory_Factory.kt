/*
 * Dagger factory declared to supply ContactsPermissionPromptViewModelFactory; its get takes no
 * injected providers.
 */
package sk.o2.mojeo2.contactsprompt.di

import dagger.internal.Factory

public class ContactsPermissionPromptViewModelFactory_Factory :
    Factory<ContactsPermissionPromptViewModelFactory> {
  override fun get(): ContactsPermissionPromptViewModelFactory = throw NullPointerException()

  public companion object
}
