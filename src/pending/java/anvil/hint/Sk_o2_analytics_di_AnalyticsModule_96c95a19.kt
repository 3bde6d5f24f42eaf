/*
 * Ties AnalyticsModule to AppScope, so components that merge AppScope include it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.di.AnalyticsModule
import sk.o2.base.di.AppScope

public val sk_o2_analytics_di_AnalyticsModule_reference: KClass<AnalyticsModule> =
    AnalyticsModule::class

public val sk_o2_analytics_di_AnalyticsModule_scope0: KClass<AppScope> = AppScope::class
