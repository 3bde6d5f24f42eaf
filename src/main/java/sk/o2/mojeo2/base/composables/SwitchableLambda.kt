package sk.o2.mojeo2.base.composables

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.bundling.bundling.BundlingViewModel
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission

/**
 * Multi-purpose lambda covering several trivial one-use sites across the module; [kind] selects the body.
 */
class SwitchableLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch that reads p1 casts it to the type its kind expects, so a mismatched argument
     * throws ClassCastException. Kinds 1, 3 and 24 ignore p1 and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        1 -> Unit
        2 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        3 -> Unit
        4 -> true
        5 -> true
        6 -> false
        // Either relaxed subscriber permission is enough. Any other set, including an empty one,
        // yields NEEDS_ELEVATION rather than a refusal.
        7 -> if (containsAnyPermission(p1 as Set<*>, "SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC")) {
            Permission.GRANTED
        } else {
            Permission.NEEDS_ELEVATION
        }
        // Same outcome mapping as kind 7, but decided by customer roles instead of named
        // permissions.
        8 -> if (containsAnyCustomerRole(p1 as Set<*>)) {
            Permission.GRANTED
        } else {
            Permission.NEEDS_ELEVATION
        }
        9 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        10 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        11 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        12 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        13 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        14 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        15 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        16 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        17 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        18 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        19 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        // Kind 20 and every kind not listed return this transition, so an unknown kind still
        // yields a ContentTransform instead of failing.
        20 -> contentTransform()
        // Kinds 21 to 23 return the result of copy; the caller must keep the returned state for
        // the change to take effect.
        21 -> (p1 as BundlingViewModel.State).copy(scrollToTopEvent = StateEvent.Consumed)
        22 -> (p1 as BundlingViewModel.State).copy(scrollToTopEvent = StateEvent.Triggered)
        23 -> (p1 as BundlingViewModel.State).copy(pendingSmartIdActionId = null)
        24 -> Unit
        25 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        26 -> {
            SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        27 -> (p1 as Item).key()
        28 -> (p1 as Item)::class.g()
        else -> contentTransform()
    }

    /**
     * A new ContentTransform is built on each call; nothing is cached between invocations.
     */
    private fun contentTransform(): ContentTransform {
        val enter: EnterTransition = EnterExitTransitionKt.d(3, null)
        val exit: ExitTransition = EnterExitTransitionKt.e(3, null)
        return ContentTransform(enter, exit)
    }
}
