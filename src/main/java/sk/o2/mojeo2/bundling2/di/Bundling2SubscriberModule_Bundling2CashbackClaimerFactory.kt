/*
 * Dagger Factory for Bundling2CashbackClaimer. On every call, get takes a DispatcherProvider and a
 * Bundling2Repository from its two providers and passes them to a new
 * Bundling2CashbackClaimerImpl; the factory itself caches nothing.
 */
package sk.o2.mojeo2.bundling2.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2CashbackClaimer
import sk.o2.mojeo2.bundling2.Bundling2CashbackClaimerImpl
import sk.o2.mojeo2.bundling2.Bundling2Repository

class Bundling2SubscriberModule_Bundling2CashbackClaimerFactory(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val bundling2Repository: Provider<Bundling2Repository>
) : Factory<Bundling2CashbackClaimer> {
    override fun get(): Bundling2CashbackClaimer = Bundling2CashbackClaimerImpl(dispatcherProvider.get(),
            bundling2Repository.get())

    companion object
}
