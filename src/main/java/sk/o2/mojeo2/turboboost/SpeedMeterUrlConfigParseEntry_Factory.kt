/*
 * A Dagger factory that builds a new SpeedMeterUrlConfigParseEntry on each get call, without
 * dependencies.
 */
package sk.o2.mojeo2.turboboost

import dagger.internal.Factory

public object SpeedMeterUrlConfigParseEntry_Factory : Factory<SpeedMeterUrlConfigParseEntry> {
  override fun get(): SpeedMeterUrlConfigParseEntry = SpeedMeterUrlConfigParseEntry()
}
