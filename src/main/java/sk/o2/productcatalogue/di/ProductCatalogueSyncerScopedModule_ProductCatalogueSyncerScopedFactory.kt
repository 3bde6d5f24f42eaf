/*
 * Implements Dagger's Factory contract for Scoped, taking no constructor dependencies and holding
 * no state.
 */
package sk.o2.productcatalogue.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ProductCatalogueSyncerScopedModule_ProductCatalogueSyncerScopedFactory :
    Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
