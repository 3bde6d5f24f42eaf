/*
 * Declares the Dagger Factory type for BusinessMessagesViewModelFactory; it has no dependencies
 * and an empty companion object.
 */
package sk.o2.mojeo2.businessmessages.list.di

import dagger.internal.Factory

public class BusinessMessagesViewModelFactory_Factory :
  Factory<BusinessMessagesViewModelFactory> {
  public override fun `get`(): BusinessMessagesViewModelFactory = throw NullPointerException()

  public companion object
}
