/*
 * Ties DynatraceAnalyticsTrackerModule to AppScope, so any component that merges AppScope includes
 * that module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.dynatrace.di.DynatraceAnalyticsTrackerModule
import sk.o2.base.di.AppScope

public val sk_o2_analytics_dynatrace_di_DynatraceAnalyticsTrackerModule_reference:
    KClass<DynatraceAnalyticsTrackerModule> = DynatraceAnalyticsTrackerModule::class

public val sk_o2_analytics_dynatrace_di_DynatraceAnalyticsTrackerModule_scope0: KClass<AppScope> =
    AppScope::class
