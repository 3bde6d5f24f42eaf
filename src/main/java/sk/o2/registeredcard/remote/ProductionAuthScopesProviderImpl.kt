package sk.o2.registeredcard.remote

import sk.o2.auth.remote.ProductionAuthScopeProvider

/**
 * Relies entirely on ProductionAuthScopeProvider's default members.
 */
internal class ProductionAuthScopesProviderImpl : ProductionAuthScopeProvider
