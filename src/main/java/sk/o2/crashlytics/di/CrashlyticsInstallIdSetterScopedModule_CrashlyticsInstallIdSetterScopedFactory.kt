package sk.o2.crashlytics.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

/**
 * Factory for a Scoped value whose get() throws NullPointerException on every call, so it never
 * returns an instance.
 */
public class CrashlyticsInstallIdSetterScopedModule_CrashlyticsInstallIdSetterScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
