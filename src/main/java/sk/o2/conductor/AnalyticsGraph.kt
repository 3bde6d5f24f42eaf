package sk.o2.conductor

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.analytics.Analytics

/**
 * Gives controllers the app's [Analytics] from the root graph.
 */
@ContributesTo(AppScope::class)
interface AnalyticsGraph {
    val analytics: Analytics
}
