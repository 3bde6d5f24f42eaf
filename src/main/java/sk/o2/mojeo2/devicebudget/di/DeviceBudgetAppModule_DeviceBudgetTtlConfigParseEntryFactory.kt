/*
 * A stateless factory. Each get() returns a new TTL config parse entry from the module method.
 */
package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry

object DeviceBudgetAppModule_DeviceBudgetTtlConfigParseEntryFactory :
    Factory<ConfigParseEntry> {
    override fun get(): ConfigParseEntry = DeviceBudgetAppModule.deviceBudgetTtlConfigParseEntry()
}
