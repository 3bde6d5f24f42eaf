/*
 * Dagger module contributed to the app scope that supplies a new SpeedMeterUrlConfigParseEntry
 * each time this ConfigParseEntry binding is requested.
 */
package sk.o2.mojeo2.turboboost.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.turboboost.SpeedMeterUrlConfigParseEntry

@ContributesTo(AppScope::class)
@Module
class SpeedMeterUrlConfigEntryModule {
    @Provides
    fun speedMeterUrlConfigParseEntry(): ConfigParseEntry = SpeedMeterUrlConfigParseEntry()
}
