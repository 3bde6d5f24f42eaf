/*
 * Declares the Dagger Factory type for BusinessMessagesSettingsViewModelFactory; it has no
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.businessmessages.settings.di

import dagger.internal.Factory

public class BusinessMessagesSettingsViewModelFactory_Factory :
  Factory<BusinessMessagesSettingsViewModelFactory> {
  public override fun `get`(): BusinessMessagesSettingsViewModelFactory =
      throw NullPointerException()

  public companion object
}
