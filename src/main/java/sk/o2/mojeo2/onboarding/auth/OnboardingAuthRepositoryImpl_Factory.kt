/*
 * Assembles OnboardingAuthRepositoryImpl for Dagger from ten dependencies. The constructor accepts
 * a mix of untyped Provider<*> values and concrete factories, stores nine of them as untyped
 * providers and keeps the analytics logger factory with its own type. On each get(), every
 * provider is asked once for its value in parameter order, each result is cast to the type
 * newInstance expects, and a new repository is built from them.
 */
package sk.o2.mojeo2.onboarding.auth

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.remote.AuthApiClient
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.config.ConfigSyncRepository
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.di.OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory
import sk.o2.sqldelight.DaoTransactor
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

/**
 * Widening the concrete factories to Provider<*> in the fields drops their type, which is why
 * get() casts each value; a wrong type surfaces only as a ClassCastException at that call.
 */
internal class OnboardingAuthRepositoryImpl_Factory(
  dispatcherProvider: Provider<*>,
  authClientProvider: Provider<*>,
  installIdProvider: Provider<*>,
  accessTokenDaoProvider: OnboardingAccessTokenDaoImpl_Factory,
  stateRepositoryProvider: Provider<*>,
  configDaoProvider: ConfigDaoImpl_Factory,
  configSyncRepositoryProvider: Provider<*>,
  daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
  analyticsLoggerFactory: OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory,
  userDaoProvider: UserDaoImpl_Factory,
) : Factory<OnboardingAuthRepositoryImpl> {
  @JvmField
  val dispatcherProvider: Provider<*>

  @JvmField
  val authClientProvider: Provider<*>

  @JvmField
  val installIdProvider: Provider<*>

  @JvmField
  val accessTokenDaoProvider: Provider<*>

  @JvmField
  val stateRepositoryProvider: Provider<*>

  @JvmField
  val configDaoProvider: Provider<*>

  @JvmField
  val configSyncRepositoryProvider: Provider<*>

  @JvmField
  val daoTransactorProvider: Provider<*>

  /**
   * Kept with its concrete type, so its get() already yields an OnboardingAnalyticsLogger and
   * needs no cast.
   */
  @JvmField
  val analyticsLoggerFactory: OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory;

  @JvmField
  val userDaoProvider: Provider<*>

  init {
    this.dispatcherProvider = dispatcherProvider;
    this.authClientProvider = authClientProvider;
    this.installIdProvider = installIdProvider;
    this.accessTokenDaoProvider = accessTokenDaoProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.configDaoProvider = configDaoProvider;
    this.configSyncRepositoryProvider = configSyncRepositoryProvider;
    this.daoTransactorProvider = daoTransactorProvider;
    this.analyticsLoggerFactory = analyticsLoggerFactory;
    this.userDaoProvider = userDaoProvider;
  }

  override fun get(): OnboardingAuthRepositoryImpl {
    // Each argument's position must line up with newInstance's parameters; swapping two providers
    // still compiles because the fields are untyped, but fails with ClassCastException when get()
    // runs.
    return newInstance(dispatcherProvider.get() as DispatcherProvider,
        authClientProvider.get() as AuthApiClient,
        installIdProvider.get() as InstallIdProvider,
        accessTokenDaoProvider.get() as OnboardingAccessTokenDao,
        stateRepositoryProvider.get() as OnboardingStateRepository,
        configDaoProvider.get() as ConfigDao,
        configSyncRepositoryProvider.get() as ConfigSyncRepository,
        daoTransactorProvider.get() as DaoTransactor,
        analyticsLoggerFactory.get(),
        userDaoProvider.get() as UserDao);
  }

  companion object {
    /**
     * Constructs the repository directly from dependencies that are already resolved, passing them
     * to the constructor in the same order they are received.
     */
    @JvmStatic
    fun newInstance(
      dispatcher: DispatcherProvider,
      authClient: AuthApiClient,
      installId: InstallIdProvider,
      accessTokenDao: OnboardingAccessTokenDao,
      stateRepository: OnboardingStateRepository,
      configDao: ConfigDao,
      configSyncRepository: ConfigSyncRepository,
      daoTransactor: DaoTransactor,
      analyticsLogger: OnboardingAnalyticsLogger,
      userDao: UserDao,
    ): OnboardingAuthRepositoryImpl = OnboardingAuthRepositoryImpl(dispatcher, authClient, installId,
        accessTokenDao, stateRepository, configDao, configSyncRepository, daoTransactor, analyticsLogger, userDao);
  }
}
