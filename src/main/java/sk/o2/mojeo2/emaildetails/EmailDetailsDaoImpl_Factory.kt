/*
 * Dagger factory for EmailDetailsDaoImpl, which needs a dispatcher provider and the
 * EmailDetailsQueries supplied by DatabaseModule's queries factory.
 */
package sk.o2.mojeo2.emaildetails

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_EmailDetailsQueriesFactory
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries

internal class EmailDetailsDaoImpl_Factory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val queriesFactory: DatabaseModule_EmailDetailsQueriesFactory,
) : Factory<EmailDetailsDaoImpl> {
  /**
   * Every call constructs a new EmailDetailsDaoImpl. EmailDetailsComplexProcessor_Factory and
   * EmailDetailsRepositoryImpl_Factory both call this, so each of their products receives a
   * separate DAO instance.
   */
  public override fun `get`(): EmailDetailsDaoImpl =
      newInstance(dispatcherProvider.`get`(), queriesFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProvider: Provider<DispatcherProvider>,
        queriesFactory: DatabaseModule_EmailDetailsQueriesFactory): EmailDetailsDaoImpl_Factory =
        EmailDetailsDaoImpl_Factory(dispatcherProvider, queriesFactory)

    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProvider, queries: EmailDetailsQueries):
        EmailDetailsDaoImpl = EmailDetailsDaoImpl(dispatcherProvider, queries)
  }
}
