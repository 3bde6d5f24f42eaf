/*
 * Supplies ComfortPaySetter to Dagger: get resolves the dispatcher provider, the ComfortPay
 * repository and the registered-card repository and hands them to ComfortPaySetterImpl.
 */
package sk.o2.mojeo2.comfortpay.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.comfortpay.ComfortPaySetterImpl
import sk.o2.registeredcard.RegisteredCardRepository

public class ComfortPayModule_ComfortPaySetterFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val comfortPayRepositoryProvider: Provider<ComfortPayRepository>,
  private val registeredCardRepositoryProvider: Provider<RegisteredCardRepository>,
) : Factory<ComfortPaySetter> {
  /**
   * Arguments are positional and must follow the ComfortPaySetterImpl constructor order; each call
   * creates a new setter, so any reuse depends on how the component scopes this binding.
   */
  override fun get(): ComfortPaySetter = ComfortPaySetterImpl(dispatcherProvider.get(),
      comfortPayRepositoryProvider.get(), registeredCardRepositoryProvider.get())

  public companion object
}
