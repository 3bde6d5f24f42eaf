/*
 * Supplies ProductionAuthScopeProvider by building a new ProductionAuthScopesProviderImpl on every
 * get(), with no dependencies or caching.
 */
package sk.o2.registeredcard.remote.di

import dagger.internal.Factory
import sk.o2.auth.remote.ProductionAuthScopeProvider
import sk.o2.registeredcard.remote.ProductionAuthScopesProviderImpl

public class RegisteredCardApiModule_ProductionAuthScopesProviderFactory :
    Factory<ProductionAuthScopeProvider> {
  override fun `get`(): ProductionAuthScopeProvider =
      ProductionAuthScopesProviderImpl()
}
