/*
 * Dagger Factory, held as a stateless object, that answers each get() with a new
 * RatedEventsLogRangeParseEntry typed as ConfigParseEntry.
 */
package sk.o2.mojeo2.ratedevents.data.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.ratedevents.data.RatedEventsLogRangeParseEntry

@StabilityInferred(parameters = 0)
public object RatedEventsAppModule_RatedEventsLogRangeParseEntryFactory : Factory<ConfigParseEntry>
    {
  override fun get(): ConfigParseEntry = RatedEventsLogRangeParseEntry()
}
