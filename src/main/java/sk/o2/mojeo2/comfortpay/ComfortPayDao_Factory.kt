/*
 * Builds a ComfortPayDao on each get call from three dependencies: the payment settings queries, a
 * DispatcherProvider and a SentMutationHelper. The queries and helper factories arrive as concrete
 * module factory types, and the helper factory is stored as a plain Provider.
 */
package sk.o2.mojeo2.comfortpay

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.db.di.DatabaseModule_PaymentSettingsQueriesFactory
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

internal class ComfortPayDao_Factory(
    @JvmField val queriesProvider: DatabaseModule_PaymentSettingsQueriesFactory,
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    helperProvider: MutationModule_SentMutationResetterFactory,
) : Factory<ComfortPayDao> {

    @JvmField
    val helperProvider: Provider<SentMutationHelper> = helperProvider

    override fun get(): ComfortPayDao {
        val queries: PaymentSettingsQueries = queriesProvider.get()
        val dispatchers: DispatcherProvider = dispatcherProvider.get()
        val helper: SentMutationHelper = helperProvider.get()
        // Arguments are positional, so their order must match the order of ComfortPayDao's
        // constructor parameters.
        return ComfortPayDao(queries, dispatchers, helper)
    }

    companion object
}
