/*
 * Each get() call constructs a new DraraTecSetterImpl from a dispatcher and a DraraTec repository
 * and returns it typed as the DraraTecSetter interface.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.draratec.DraraTecSetterImpl

/**
 * Binds the DraraTecSetter interface to DraraTecSetterImpl.
 */
class DraraTecModule_DraraTecSetterFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val repositoryProvider: Provider<DraraTecRepository>
) : Factory<DraraTecSetter> {

    /**
     * The dispatcher is passed first, matching the Impl constructor's parameter order.
     */
    override fun get(): DraraTecSetter {
        return DraraTecSetterImpl(dispatcherProvider.get(), repositoryProvider.get())
    }

    companion object
}
