/*
 * Dagger factory typed to yield a Scoped value for the CustomerScope popup resolver module, with
 * no dependencies.
 */
package sk.o2.mojeo2.dashboard.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class InitialPopupResolverScopedModule_InitialPopupResolverScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
