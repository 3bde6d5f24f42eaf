/*
 * Supplies AuthRepository as an AuthRepositoryImpl wired from nine injected providers:
 * dispatchers, the API client, the transactor, the token, user and code-verifier DAOs, the login
 * and logout actions, and analytics.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.analytics.Analytics
import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.AuthRepositoryImpl
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.auth.loginaction.AuthRepoLoginAction
import sk.o2.auth.loginaction.AuthRepoLogoutAction
import sk.o2.auth.remote.AuthApiClient
import sk.o2.base.DispatcherProvider
import sk.o2.sqldelight.DaoTransactor
import sk.o2.user.UserDao

internal class AuthModule_AuthRepositoryFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val userAuthApiClient: Provider<AuthApiClient>,
  private val daoTransacter: Provider<DaoTransactor>,
  private val accessTokenDao: Provider<AccessTokenDao>,
  private val userDao: Provider<UserDao>,
  private val codeVerifierDao: Provider<CodeVerifierDao>,
  private val loginAction: Provider<AuthRepoLoginAction>,
  private val logoutAction: Provider<AuthRepoLogoutAction>,
  private val analytics: Provider<Analytics>,
) : Factory<AuthRepository> {
  /**
   * Arguments are passed by position, so their order must match the AuthRepositoryImpl
   * constructor; each call resolves every provider and builds a new repository, with no caching
   * here.
   */
  override fun get(): AuthRepository = AuthRepositoryImpl(
    dispatcherProvider.get(),
    userAuthApiClient.get(),
    daoTransacter.get(),
    accessTokenDao.get(),
    userDao.get(),
    codeVerifierDao.get(),
    loginAction.get(),
    logoutAction.get(),
    analytics.get(),
  )

  companion object
}
