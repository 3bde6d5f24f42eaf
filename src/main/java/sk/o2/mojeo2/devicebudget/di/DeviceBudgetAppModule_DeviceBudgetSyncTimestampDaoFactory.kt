/*
 * A Dagger factory for the sync timestamp DAO. It fetches the queries from their provider and
 * passes them to the module method.
 */
package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.devicebudget.DeviceBudgetSyncTimestampDao
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries

class DeviceBudgetAppModule_DeviceBudgetSyncTimestampDaoFactory(
    val deviceBudgetSyncTimestampQueries: Provider<DeviceBudgetSyncTimestampQueries>
) : Factory<DeviceBudgetSyncTimestampDao> {
    /**
     * Nothing is cached here: each get() resolves the provider again and builds a new DAO.
     */
    override fun get(): DeviceBudgetSyncTimestampDao =
        DeviceBudgetAppModule.deviceBudgetSyncTimestampDao(deviceBudgetSyncTimestampQueries.get())

    companion object
}
