/*
 * Builds a BundlingMemberHandlerImpl for Dagger: each get() takes the dispatcher and bundling
 * repository from their providers and returns a newly constructed handler.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingMemberHandlerImpl
import sk.o2.mojeo2.bundling.BundlingRepository

public class BundlingSubscriberModule_BundlingMemberHandlerFactory(
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField val bundlingRepositoryProvider: Provider<BundlingRepository>,
) : Factory<BundlingMemberHandler> {
  override fun get(): BundlingMemberHandler = BundlingMemberHandlerImpl(dispatcherProvider.get(),
      bundlingRepositoryProvider.get())

  public companion object {
}
}
