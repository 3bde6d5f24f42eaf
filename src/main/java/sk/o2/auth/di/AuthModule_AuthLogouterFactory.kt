/*
 * Supplies AuthLogouter as an AuthLogouterImpl built from the dispatcher provider and the auth
 * repository; each get call resolves both providers and constructs a new instance.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.AuthLogouter
import sk.o2.auth.AuthLogouterImpl
import sk.o2.auth.AuthRepository
import sk.o2.base.DispatcherProvider

class AuthModule_AuthLogouterFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val authRepository: Provider<AuthRepository>,
) : Factory<AuthLogouter> {
  override fun get(): AuthLogouter =
      AuthLogouterImpl(dispatcherProvider.get(), authRepository.get())

  companion object
}
