/*
 * Packs many small callbacks into one function object whose branch is chosen by caseIndex, fixed
 * at construction. Each branch casts p1 to the type it expects, so callers must pair each index
 * with a matching argument or hit a ClassCastException. Casts to Set or to a function type check
 * only the outer type. Some branches act on p1 and yield Unit, while others return a column value,
 * a permission result, a state copy or a new controller.
 */
package sk.o2.mojeo2.evdera.db

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.cash.sqldelight.db.SqlCursor
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.evdera.explanation.ExplanationFeedbackViewModel
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationViewModel
import sk.o2.mojeo2.evdera.list.EvdeRaItem
import sk.o2.mojeo2.evdera.list.FinDocsViewModel
import sk.o2.mojeo2.intro.other.ui.IntroOtherController
import sk.o2.mojeo2.intro.bundling.ui.IntroBundlingController
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardController
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyRole
import sk.o2.subscriber.SubscriberPermission
import sk.o2.permissions.containsAnyPermission
import sk.o2.user.UserRole

class EvdeRaMiscFunction(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (p1 as (String) -> Unit)("evdeRa")
            // The !! throws if column 0 is NULL; case 4 reads a Long the same way.
            1 -> return (p1 as SqlCursor).getBoolean(0)!!
            2 -> (p1 as (String) -> Unit)("evdeRa")
            3 -> (p1 as (String) -> Unit)("evdeRa")
            4 -> return (p1 as SqlCursor).getLong(0)!!
            // Cases 0, 2 and 3 give the callback "evdeRa". Cases 5 and 6 give it
            // "evdeRaSyncTimestamp".
            5 -> (p1 as (String) -> Unit)("evdeRaSyncTimestamp")
            6 -> (p1 as (String) -> Unit)("evdeRaSyncTimestamp")
            7 -> {
                // Either name in the set gives GRANTED; otherwise, empty set included, the result
                // is NEEDS_ELEVATION, unlike case 12 which falls back to DENIED.
                return if ((p1 as Set<SubscriberPermission>).containsAnyPermission("SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC"))
                    Permission.GRANTED else Permission.NEEDS_ELEVATION
            }
            8 -> {
                // Any one of the three roles suffices, e.g. {LIMITED_SUBSCRIBER} gives GRANTED and
                // an empty set gives NEEDS_ELEVATION.
                return if (listOf(UserRole.VLC_CUSTOMER, UserRole.RELAXED_SUBSCRIBER,
                        UserRole.LIMITED_SUBSCRIBER).any { it in (p1 as Set<UserRole>) }) Permission.GRANTED else Permission.NEEDS_ELEVATION
            }
            9 -> (p1 as Analytics.Params).putString("o2_action", "ai_hint_openned")
            10 -> (p1 as Analytics.Params).apply {
                putString("screen_name", "Detail faktúry")
                putString("o2_action", "Smart id redirect - Invoice pdf download")
            }
            11 -> (p1 as Analytics.Params).apply {
                putString("screen_name", "Detail faktúry")
                putString("o2_type", "single")
                putString("o2_action", "Invoice payment - Invoice detail")
            }
            12 -> {
                return if ((p1 as Set<SubscriberPermission>).containsAnyPermission("SUBSCRIBER_RELAXED", "CUSTOMER_FULL"))
                    Permission.GRANTED else Permission.DENIED
            }
            13 -> {
                return if ((p1 as Set<UserRole>).containsAnyRole(UserRole.RELAXED_SUBSCRIBER, UserRole.CUSTOMER))
                    Permission.GRANTED else Permission.DENIED
            }
            14 -> return (p1 as ExplanationFeedbackViewModel.State).copy(isAdditionalMessageRequired = true)
            15 -> return (p1 as InvoiceExplanationViewModel.State).copy(isProcessing = true)
            16 -> return (p1 as EvdeRaItem).key
            // simpleName is null for anonymous classes, so this may return null.
            17 -> return (p1 as EvdeRaItem)::class.simpleName
            18 -> (p1 as SemanticsPropertyReceiver).heading()
            // Cases 19 and 20 differ only in the StateEvent stored in scrollToTopEvent.
            19 -> return (p1 as FinDocsViewModel.State).copy(scrollToTopEvent = StateEvent.Consumed)
            20 -> return (p1 as FinDocsViewModel.State).copy(scrollToTopEvent = StateEvent.Triggered)
            // Each call builds a new controller instance.
            21 -> return IntroDashboardController()
            22 -> return IntroBundlingController()
            23 -> return IntroOtherController()
            24 -> (p1 as SemanticsPropertyReceiver).heading()
            25 -> (p1 as SemanticsPropertyReceiver).heading()
            26 -> (p1 as SemanticsPropertyReceiver).heading()
            27 -> (p1 as SemanticsPropertyReceiver).heading()
            28 -> (p1 as SemanticsPropertyReceiver).heading()
            else -> return (p1 as ControllerRegistry).openConsentManagement()
        }
        // Only branches that do not return reach this, so cases 0, 2, 3, 5, 6, 9 to 11, 18 and 24
        // to 28 yield Unit.
        return Unit
    }
}
