/*
 * Dagger Factory declared to supply a Scoped instance, with an empty companion object.
 */
package sk.o2.contacts.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ContactsManagerScopedModule_ContactsManagerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
