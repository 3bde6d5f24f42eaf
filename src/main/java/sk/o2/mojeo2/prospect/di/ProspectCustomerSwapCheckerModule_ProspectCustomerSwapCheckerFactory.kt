/*
 * Builds a ProspectCustomerSwapChecker from four dependencies on every get call. The dispatcher
 * and repository are held as generic Providers, while the sync helper and prospect DAO are held as
 * their concrete factory classes. All four are resolved anew on each call, so each call yields a
 * separate checker unless something outside caches it.
 */
package sk.o2.mojeo2.prospect.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.prospect.ProspectCustomerSwapChecker
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepository
import sk.o2.mojeo2.prospect.ProspectDaoImpl_Factory
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class ProspectCustomerSwapCheckerModule_ProspectCustomerSwapCheckerFactory(
    @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField public val naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
    @JvmField public val prospectDaoProvider: ProspectDaoImpl_Factory,
    @JvmField public val repositoryProvider: Provider<ProspectCustomerSwapRepository>
) : Factory<ProspectCustomerSwapChecker> {
    /**
     * Arguments must follow the checker's constructor order: dispatcher, sync helper, DAO, then
     * repository.
     */
    public override fun get(): ProspectCustomerSwapChecker =
            ProspectCustomerSwapChecker(dispatcherProvider.get(), naturalSyncHelperProvider.get(),
            prospectDaoProvider.get(), repositoryProvider.get())

    public companion object
}
