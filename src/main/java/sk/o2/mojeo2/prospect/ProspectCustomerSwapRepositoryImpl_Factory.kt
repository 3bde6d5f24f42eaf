/*
 * Builds ProspectCustomerSwapRepositoryImpl instances for Dagger from seven dependencies that it
 * pulls from the providers and factories it holds. The dispatcher, party API client, clock and
 * auth repository come through generic Provider wrappers. The prospect DAO, user DAO and DAO
 * transacter come straight from their concrete factory classes, so each of their own get calls
 * builds those objects in turn. This class keeps no cached instance, so every request yields a new
 * repository.
 */
package sk.o2.mojeo2.prospect

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.auth.AuthRepository
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.party.PartyApiClient
import sk.o2.user.UserDaoImpl_Factory

internal class ProspectCustomerSwapRepositoryImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val prospectDaoProvider: ProspectDaoImpl_Factory,
  @JvmField public val userDaoProvider: UserDaoImpl_Factory,
  @JvmField public val partyApiClientProvider: Provider<PartyApiClient>,
  @JvmField public val clockProvider: Provider<Clock>,
  @JvmField public val authRepositoryProvider: Provider<AuthRepository>,
  @JvmField public val daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
) : Factory<ProspectCustomerSwapRepositoryImpl> {
  /**
   * Each call builds a new repository and resolves every provider at that moment. The arguments
   * must stay in the constructor's parameter order.
   */
  override fun `get`(): ProspectCustomerSwapRepositoryImpl =
      ProspectCustomerSwapRepositoryImpl(dispatcherProvider.get(), prospectDaoProvider.get(), userDaoProvider.get(),
      partyApiClientProvider.get(), clockProvider.get(), authRepositoryProvider.get(),
      daoTransactorProvider.get())

  public companion object
}
