package sk.o2.mojeo2.services.uicategory.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

/**
 * Dagger factory for the [Scoped] binding of [ServiceUiCategorySyncerScopedModule].
 */
public class ServiceUiCategorySyncerScopedModule_ServiceUiCategorySyncerScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
