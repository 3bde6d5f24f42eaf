/*
 * Builds a RegisteredCardHandler for Dagger by taking a DispatcherProvider, ComfortPayRepository
 * and RegisteredCardRepository from their providers and passing them to RegisteredCardHandlerImpl.
 */
package sk.o2.mojeo2.registeredcard.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.registeredcard.RegisteredCardHandlerImpl
import sk.o2.registeredcard.RegisteredCardHandler
import sk.o2.registeredcard.RegisteredCardRepository

class RegisteredCardHandlerModule_RegisteredCardHandlerFactory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  val comfortPayRepositoryProvider: Provider<ComfortPayRepository>,
  val registeredCardRepositoryProvider: Provider<RegisteredCardRepository>) :
    Factory<RegisteredCardHandler> {
  /**
   * Each call reads all three providers in constructor order and returns a new
   * RegisteredCardHandlerImpl, because this factory caches nothing itself.
   */
  override fun get(): RegisteredCardHandler =
      RegisteredCardHandlerImpl(dispatcherProvider.get(), comfortPayRepositoryProvider.get(),
      registeredCardRepositoryProvider.get())

  public companion object
}
