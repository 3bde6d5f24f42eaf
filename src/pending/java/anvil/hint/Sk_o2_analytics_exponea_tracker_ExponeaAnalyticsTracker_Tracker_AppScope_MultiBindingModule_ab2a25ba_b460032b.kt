/*
 * Ties the multibinding module
 * DorsalinAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba to AppScope. Components
 * that merge AppScope then include its contribution.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.analytics.dorsalin.tracker.DorsalinAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba
import sk.o2.base.di.AppScope

public val sk_o2_analytics_exponea_tracker_ExponeaAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba_reference:
    KClass<DorsalinAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba> =
    DorsalinAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba::class

public val sk_o2_analytics_exponea_tracker_ExponeaAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba_scope0:
    KClass<AppScope> = AppScope::class
