/*
 * Assembles a DraraTecSetupProcessingStateDao for Dagger from three sources: the database module's
 * queries factory, the mutation module's sent-mutation resetter factory and a DispatcherProvider
 * provider. Each get() call pulls one value from each source and constructs a new DAO.
 */
package sk.o2.mojeo2.draratec.management

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DraraTecSetupProcessingStateQueriesFactory
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

internal class DraraTecSetupProcessingStateDao_Factory(
  @JvmField public val queriesProvider: DatabaseModule_DraraTecSetupProcessingStateQueriesFactory,
  sentMutationHelperProvider: MutationModule_SentMutationResetterFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<DraraTecSetupProcessingStateDao> {
  /**
   * The resetter factory is held as a Provider<SentMutationHelper>, so whatever it yields becomes
   * the DAO's SentMutationHelper.
   */
  @JvmField
  public val sentMutationHelperProvider: Provider<SentMutationHelper> = sentMutationHelperProvider

  override fun get(): DraraTecSetupProcessingStateDao {
    // Queries are fetched first into a typed local, so the provider calls run in this order:
    // queries, then helper, then dispatcher.
    val queries: DraraTecSetupProcessingStateQueries = queriesProvider.get()
    return DraraTecSetupProcessingStateDao(queries,
        sentMutationHelperProvider.get(), dispatcherProvider.get())
  }

  public companion object
}
