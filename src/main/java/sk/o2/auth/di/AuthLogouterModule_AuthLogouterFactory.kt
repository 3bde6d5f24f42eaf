/*
 * Dagger factory that exposes only the AuthLogouter interface: each get() call constructs an
 * AuthLogouterImpl from the dispatcher provider and the AuthRepository provider.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.AuthLogouter
import sk.o2.auth.AuthLogouterImpl
import sk.o2.auth.AuthRepository
import sk.o2.base.DispatcherProvider

public class AuthLogouterModule_AuthLogouterFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val authRepositoryProvider: Provider<AuthRepository>,
) : Factory<AuthLogouter> {
  public override fun `get`(): AuthLogouter = AuthLogouterImpl(dispatcherProvider.get(),
      authRepositoryProvider.get())

  public companion object
}
