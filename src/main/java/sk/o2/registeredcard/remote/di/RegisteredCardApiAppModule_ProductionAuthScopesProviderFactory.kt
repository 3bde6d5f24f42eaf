/*
 * Dagger factory that builds a new ProductionAuthScopesProviderImpl on every get call, with no
 * dependencies or caching.
 */
package sk.o2.registeredcard.remote.di

import dagger.internal.Factory
import sk.o2.auth.remote.ProductionAuthScopeProvider
import sk.o2.registeredcard.remote.ProductionAuthScopesProviderImpl

class RegisteredCardApiAppModule_ProductionAuthScopesProviderFactory : Factory<ProductionAuthScopeProvider> {
  override fun get(): ProductionAuthScopeProvider = ProductionAuthScopesProviderImpl()
}
