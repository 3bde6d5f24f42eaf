/*
 * A Dagger module that Anvil merges into the AppScope component. It supplies the device budget
 * sync timestamp DAO, built from its generated queries, and it adds the device budget TTL entry to
 * the set of config parse entries.
 */
package sk.o2.mojeo2.devicebudget.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.devicebudget.DeviceBudgetSyncTimestampDao
import sk.o2.mojeo2.devicebudget.DeviceBudgetSyncTimestampDao as DeviceBudgetSyncTimestampDaoImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetTtlConfigParseEntry
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries

@Module
@ContributesTo(AppScope::class)
object DeviceBudgetAppModule {
    @Provides
    fun deviceBudgetSyncTimestampDao(deviceBudgetSyncTimestampQueries: DeviceBudgetSyncTimestampQueries): DeviceBudgetSyncTimestampDao{
        // Builds the DAO around the injected queries. There is no scope annotation, so each
        // request gets a new instance.
        return DeviceBudgetSyncTimestampDaoImpl(deviceBudgetSyncTimestampQueries)
    }

    @Provides
    @IntoSet
    fun deviceBudgetTtlConfigParseEntry(): ConfigParseEntry {
        return DeviceBudgetTtlConfigParseEntry()
    }
}
