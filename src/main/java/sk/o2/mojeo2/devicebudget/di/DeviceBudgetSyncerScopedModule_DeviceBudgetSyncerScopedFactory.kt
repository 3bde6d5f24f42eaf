/*
 * Dagger Factory that declares Scoped as its product type but creates no instance of it.
 */
package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class DeviceBudgetSyncerScopedModule_DeviceBudgetSyncerScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
