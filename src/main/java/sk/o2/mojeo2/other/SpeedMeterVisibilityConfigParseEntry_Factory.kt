/*
 * Singleton Dagger factory whose get() returns a new SpeedMeterVisibilityConfigParseEntry from its
 * no-argument constructor on every call.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public object SpeedMeterVisibilityConfigParseEntry_Factory :
    Factory<SpeedMeterVisibilityConfigParseEntry> {
  override fun get(): SpeedMeterVisibilityConfigParseEntry =
      SpeedMeterVisibilityConfigParseEntry()
}
