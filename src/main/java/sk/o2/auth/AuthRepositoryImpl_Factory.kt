/*
 * Dagger factory that assembles an AuthRepositoryImpl from a dispatcher, an API client, a database
 * transacter, token, user and code verifier DAOs, a login action, a logout action and analytics.
 * Three dependencies arrive through generic Providers, and the rest are held as concrete factory
 * types. The logout action is constructed directly, without a provider. Each get() call runs get()
 * on every provider and returns a new repository. The class is internal, so code outside its
 * Kotlin module cannot construct it.
 */
package sk.o2.auth

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.CodeVerifierDaoImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.onboarding.auth.UserOnboardingAuthRepoLogoutAction
import sk.o2.mojeo2.prospect.auth.loginaction.UserProspectOrUserCustomerSubscriberAuthRepoLoginAction_Factory
import sk.o2.user.UserAccessTokenDao_Factory
import sk.o2.user.UserDaoImpl_Factory

internal class AuthRepositoryImpl_Factory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val apiClientProvider: Provider<AuthApiClient>,
  private val transactorProvider: DatabaseModule_DaoTransacterFactory,
  private val accessTokenDaoProvider: UserAccessTokenDao_Factory,
  private val userDaoProvider: UserDaoImpl_Factory,
  private val codeVerifierDaoProvider: CodeVerifierDaoImpl_Factory,
  private val loginActionProvider: UserProspectOrUserCustomerSubscriberAuthRepoLoginAction_Factory,
  private val analyticsProvider: Provider<Analytics>,
) : Factory<AuthRepositoryImpl> {
  /**
   * Arguments must follow the repository constructor's positional order, with the logout action
   * placed between the login action and analytics.
   */
  public override fun `get`(): AuthRepositoryImpl = AuthRepositoryImpl(dispatcherProvider.get(),
      apiClientProvider.get(),
      transactorProvider.get(),
      accessTokenDaoProvider.get(),
      userDaoProvider.get(),
      codeVerifierDaoProvider.get(),
      loginActionProvider.get(),
      UserOnboardingAuthRepoLogoutAction(),
      analyticsProvider.get())

  public companion object
}
