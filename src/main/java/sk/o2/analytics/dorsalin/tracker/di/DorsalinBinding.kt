/*
 * Contributes a provider to the app-scoped Metro graph, so anything injecting Dorsalin receives a
 * RealDorsalin built from the graph's Context.
 */
package sk.o2.analytics.dorsalin.tracker.di

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.analytics.dorsalin.tracker.Dorsalin
import sk.o2.analytics.dorsalin.tracker.RealDorsalin
import sk.o2.base.EnvironmentConfig

@ContributesTo(AppScope::class)
interface DorsalinBinding {
    @Provides
    fun dorsalin(context: Context, environmentConfig: EnvironmentConfig): Dorsalin {
        return RealDorsalin(context)
    }
}
