package anvil.hint

import sk.o2.analytics.dorsalin.tracker.di.DorsalinAnalyticsTrackerModule
import sk.o2.base.di.AppScope

public object `Sk_o2_analytics_exponea_tracker_di_ExponeaAnalyticsTrackerModule_350efa1dKt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = DorsalinAnalyticsTrackerModule::class
    // Changing this scope moves the module into a different merged component graph.
    var scope = AppScope::class
  }
}
