/*
 * Ties the multibinding module
 * FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4 to AppScope. Components
 * that merge that scope then include its contribution.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4
import sk.o2.base.di.AppScope

public val sk_o2_analytics_FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4_reference:
    KClass<FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4> =
    FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4::class

public val sk_o2_analytics_FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4_scope0:
    KClass<AppScope> = AppScope::class
