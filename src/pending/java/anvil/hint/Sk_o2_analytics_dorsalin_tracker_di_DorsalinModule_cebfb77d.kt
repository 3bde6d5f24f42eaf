/*
 * Ties DorsalinModule to AppScope, so components that merge AppScope include that module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.dorsalin.tracker.di.DorsalinModule
import sk.o2.base.di.AppScope

public val sk_o2_analytics_dorsalin_tracker_di_DorsalinModule_reference: KClass<DorsalinModule> =
    DorsalinModule::class

public val sk_o2_analytics_dorsalin_tracker_di_DorsalinModule_scope0: KClass<AppScope> =
    AppScope::class
