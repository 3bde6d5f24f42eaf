/*
 * Dagger factory declared to supply DialogContactsPermissionPromptHelperFactory; its get takes no
 * injected providers.
 */
package sk.o2.mojeo2.contactsprompt

import dagger.internal.Factory

public class DialogContactsPermissionPromptHelperFactory_Factory :
    Factory<DialogContactsPermissionPromptHelperFactory> {
  override fun get(): DialogContactsPermissionPromptHelperFactory = throw NullPointerException()

  public companion object
}
