/*
 * Supplies ServiceDaoImpl instances to Dagger, passing service queries, a sent-mutation resetter
 * and a dispatcher provider into each new object.
 */
package sk.o2.services

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ServiceQueriesFactory
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Two dependencies are held as concrete factory classes and one as a generic Provider; all three
 * are read only inside get().
 */
internal class ServiceDaoImpl_Factory(
  private val serviceQueriesProvider: DatabaseModule_ServiceQueriesFactory,
  private val sentMutationResetterProvider: MutationModule_SentMutationResetterFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<ServiceDaoImpl> {
  /**
   * Arguments go in ServiceDaoImpl's constructor order (queries, resetter, dispatchers), and a new
   * DAO is created on every call.
   */
  override fun `get`(): ServiceDaoImpl = ServiceDaoImpl(serviceQueriesProvider.get(),
      sentMutationResetterProvider.get(), dispatcherProvider.get())

  public companion object
}
