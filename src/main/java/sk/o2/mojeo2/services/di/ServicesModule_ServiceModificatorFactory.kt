/*
 * Builds a new ServiceModifierImpl on every get call from two untyped providers, casting their
 * values to DispatcherProvider and ServiceRepository.
 */
package sk.o2.mojeo2.services.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.services.ServiceModifier
import sk.o2.mojeo2.services.ServiceModifierImpl
import sk.o2.services.ServiceRepository

class ServicesModule_ServiceModificatorFactory(dispatcherProvider: Provider<*>, serviceRepository: Provider<*>) : Factory<ServiceModifier> {
  private val dispatcherProvider: Provider<*> = dispatcherProvider

  private val serviceRepository: Provider<*> = serviceRepository

  override fun `get`(): ServiceModifier {
    // The casts fail with ClassCastException only when get runs, if a provider yields another
    // type; nothing is cached, so each call returns a fresh instance.
    return ServiceModifierImpl(dispatcherProvider.`get`() as DispatcherProvider,
        serviceRepository.`get`() as ServiceRepository)
  }

  companion object {
  }
}
