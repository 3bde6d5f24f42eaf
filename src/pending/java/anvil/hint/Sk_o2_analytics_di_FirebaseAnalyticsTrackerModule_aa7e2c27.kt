/*
 * Ties FirebaseAnalyticsTrackerModule to AppScope, so components that merge AppScope include that
 * module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.di.FirebaseAnalyticsTrackerModule
import sk.o2.base.di.AppScope

public val sk_o2_analytics_di_FirebaseAnalyticsTrackerModule_reference:
    KClass<FirebaseAnalyticsTrackerModule> = FirebaseAnalyticsTrackerModule::class

public val sk_o2_analytics_di_FirebaseAnalyticsTrackerModule_scope0: KClass<AppScope> =
    AppScope::class
