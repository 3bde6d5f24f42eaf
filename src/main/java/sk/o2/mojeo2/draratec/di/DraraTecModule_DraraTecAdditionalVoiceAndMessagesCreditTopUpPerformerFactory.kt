/*
 * Supplies the credit top-up performer interface by constructing its Impl from a dispatcher
 * provider and a service repository provider. Callers of get() see only the interface type, and
 * each call constructs a new Impl.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformerImpl
import sk.o2.services.ServiceRepository

class DraraTecModule_DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformerFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val serviceRepositoryProvider: Provider<ServiceRepository>
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer> {

    /**
     * Both providers are read on every call, so each performer gets whatever instances those
     * providers return at that moment.
     */
    override fun get(): DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer {
        return DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformerImpl(
            dispatcherProvider.get(),
            serviceRepositoryProvider.get()
        )
    }

    companion object
}
