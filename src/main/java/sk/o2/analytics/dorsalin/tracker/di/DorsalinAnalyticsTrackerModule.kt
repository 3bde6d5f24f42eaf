/*
 * Dagger module contributed to the AppScope graph through Anvil; its body declares no bindings.
 */
package sk.o2.analytics.dorsalin.tracker.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class DorsalinAnalyticsTrackerModule
