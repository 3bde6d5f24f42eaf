/*
 * Ties AnalyticsScopedModule to AppScope, so components that merge AppScope include it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.di.AnalyticsScopedModule
import sk.o2.base.di.AppScope

public val sk_o2_analytics_di_AnalyticsScopedModule_reference: KClass<AnalyticsScopedModule> =
    AnalyticsScopedModule::class

public val sk_o2_analytics_di_AnalyticsScopedModule_scope0: KClass<AppScope> = AppScope::class
