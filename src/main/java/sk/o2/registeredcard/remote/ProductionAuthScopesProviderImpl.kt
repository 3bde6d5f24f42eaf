/*
 * Contributes a ProductionAuthScopeProvider binding to the app scope through Metro, adding no
 * members of its own.
 */
package sk.o2.registeredcard.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.remote.ProductionAuthScopeProvider

@ContributesBinding(AppScope::class)
@Inject
internal class ProductionAuthScopesProviderImpl : ProductionAuthScopeProvider
