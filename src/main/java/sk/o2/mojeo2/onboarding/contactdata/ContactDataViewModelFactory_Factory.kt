/*
 * Dagger factory type declared for ContactDataViewModelFactory, with an empty companion object.
 */
package sk.o2.mojeo2.onboarding.contactdata

import dagger.internal.Factory

internal class ContactDataViewModelFactory_Factory : Factory<ContactDataViewModelFactory> {
  public override fun `get`(): ContactDataViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
