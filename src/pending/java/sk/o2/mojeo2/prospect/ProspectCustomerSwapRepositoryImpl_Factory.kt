package sk.o2.mojeo2.prospect

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.auth.AuthRepository
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.user.UserApiClientImpl_Factory
import sk.o2.user.UserDaoImpl_Factory

public class ProspectCustomerSwapRepositoryImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val prospectDaoProvider: ProspectDaoImpl_Factory,
  @JvmField public val userDaoProvider: UserDaoImpl_Factory,
  @JvmField public val userApiClientProvider: UserApiClientImpl_Factory,
  @JvmField public val authRepositoryProvider: Provider<AuthRepository>,
  @JvmField public val daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
) : Factory<ProspectCustomerSwapRepositoryImpl> {
  /**
   * Each call builds a new repository and resolves every provider at that moment. The arguments
   * must stay in the constructor's parameter order. RealClock is created here rather than
   * injected, so each instance gets its own clock.
   */
  override fun `get`(): ProspectCustomerSwapRepositoryImpl =
      ProspectCustomerSwapRepositoryImpl(dispatcherProvider.get(), prospectDaoProvider.get(), userDaoProvider.get(),
      userApiClientProvider.get(), RealClock(), authRepositoryProvider.get(),
      daoTransactorProvider.get())

  public companion object
}
