/*
 * Dagger Factory type for ServiceUsageResetConfirmationViewModelFactory; get() is the single
 * method that Dagger's Factory contract defines for obtaining that type.
 */
package sk.o2.mojeo2.usage.resetconfirmation.di

import dagger.internal.Factory

public class ServiceUsageResetConfirmationViewModelFactory_Factory :
    Factory<ServiceUsageResetConfirmationViewModelFactory> {
  override fun get(): ServiceUsageResetConfirmationViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
