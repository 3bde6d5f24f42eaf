/*
 * Contributes a Dagger module to the app scope. Its provider is unscoped, so each request for
 * ProductionAuthScopeProvider gets a new ProductionAuthScopesProviderImpl.
 */
package sk.o2.registeredcard.remote.di

import dagger.Module
import dagger.Provides
import com.squareup.anvil.annotations.ContributesTo
import sk.o2.auth.remote.ProductionAuthScopeProvider
import sk.o2.base.di.AppScope
import sk.o2.registeredcard.remote.ProductionAuthScopesProviderImpl

@Module
@ContributesTo(AppScope::class)
public object RegisteredCardApiModule {

    @Provides
    public fun productionAuthScopesProvider(): ProductionAuthScopeProvider {
        return ProductionAuthScopesProviderImpl()
    }
}
