/*
 * Dagger factory for the module's provider method; each get call builds a fresh
 * SpeedMeterUrlConfigParseEntry without needing a module instance.
 */
package sk.o2.mojeo2.turboboost.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.turboboost.SpeedMeterUrlConfigParseEntry

public object SpeedMeterUrlConfigEntryModule_SpeedMeterUrlConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun `get`(): ConfigParseEntry = SpeedMeterUrlConfigParseEntry()
}
