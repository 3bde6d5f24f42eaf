/*
 * Dagger Factory type for ServiceUsageResetSuccessViewModelFactory; get() is the one method that
 * Dagger's Factory contract defines for that type.
 */
package sk.o2.mojeo2.usage.resetsuccess.di

import dagger.internal.Factory

public class ServiceUsageResetSuccessViewModelFactory_Factory :
    Factory<ServiceUsageResetSuccessViewModelFactory> {
  override fun get(): ServiceUsageResetSuccessViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
