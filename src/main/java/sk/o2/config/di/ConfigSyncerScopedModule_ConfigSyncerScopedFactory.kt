/*
 * Dagger Factory declared to supply a Scoped instance, with an empty companion object.
 */
package sk.o2.config.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ConfigSyncerScopedModule_ConfigSyncerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
