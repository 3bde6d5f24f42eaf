/*
 * Dagger Factory type for ServiceUsageSuspendedInfoViewModelFactory; get() is the one method that
 * Dagger's Factory contract defines for that type.
 */
package sk.o2.mojeo2.usage.suspendinfo.di

import dagger.internal.Factory

public class ServiceUsageSuspendedInfoViewModelFactory_Factory :
    Factory<ServiceUsageSuspendedInfoViewModelFactory> {
  override fun get(): ServiceUsageSuspendedInfoViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
