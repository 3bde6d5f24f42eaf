/*
 * A single function object whose fixed kind picks one small body: a heading semantics mark, a
 * constant flag or Unit, a grant decision from a permission or role set, a one-field copy of
 * bundling state, an item key or class name, or a fade transition. Each branch casts the argument
 * to the type it expects, so a mismatched argument throws ClassCastException.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.bundling.bundling.BundlingViewModel
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

/**
 * Multi-purpose lambda covering several trivial one-use sites across the module; [kind] selects the body.
 */
class SwitchableLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 20 and every kind not matched here, whether negative or above 28, yield the same fade
     * transition, so an unknown kind never fails.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        1 -> Unit
        2 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        3 -> Unit
        4 -> true
        5 -> true
        6 -> false
        // Access is granted as soon as the set holds either of the two relaxed subscriber
        // permissions; otherwise the caller is told that elevation is needed.
        7 -> if ((p1 as Set<SubscriberPermission>).containsAnyPermission("SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC")) {
            Permission.GRANTED
        } else {
            Permission.NEEDS_ELEVATION
        }
        // The same decision is made for user roles: any customer role grants access, and anything
        // else asks for elevation.
        8 -> if ((p1 as Set<UserRole>).containsAnyCustomerRole()) {
            Permission.GRANTED
        } else {
            Permission.NEEDS_ELEVATION
        }
        9 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        10 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        11 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        12 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        13 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        14 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        15 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        16 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        17 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        18 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        19 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        20 -> contentTransform()
        // Kinds 21 to 23 act as state reducers: each returns a copy of the bundling state with
        // exactly one field replaced, so they can be handed to a state update without touching
        // other fields.
        21 -> (p1 as BundlingViewModel.State).copy(scrollToTopEvent = StateEvent.Consumed)
        22 -> (p1 as BundlingViewModel.State).copy(scrollToTopEvent = StateEvent.Triggered)
        23 -> (p1 as BundlingViewModel.State).copy(pendingSmartIdActionId = null)
        24 -> Unit
        25 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        26 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        // Kind 27 gives the lazy list key from the private Item.key below; kind 28 gives the
        // runtime class's simple name, for example SectionTitle for an Item.SectionTitle.
        27 -> (p1 as Item).key()
        28 -> (p1 as Item)::class.simpleName
        else -> contentTransform()
    }

    /**
     * Builds a new fade-in and fade-out pair with default specs on each call; kind 20 and the else
     * branch share it.
     */
    private fun contentTransform(): ContentTransform {
        val enter: EnterTransition = fadeIn()
        val exit: ExitTransition = fadeOut()
        return ContentTransform(enter, exit)
    }
}

/**
 * Unique within the bundling list, as LazyColumn requires: one fixed key per item type, and
 * section titles keyed by their text, so several titles may appear if their texts differ.
 */
private fun Item.key(): String = when (this) {
    is Item.Header -> "header"
    is Item.RestrictedAccessDisclaimer -> "restrictedAccessDisclaimer"
    is Item.TierProgress -> "tierProgress"
    is Item.SectionTitle -> "sectionTitle$text"
    is Item.MembersList -> "invitationsList"
    is Item.Cashback -> "cashback"
    is Item.SharedData -> "sharedData"
    is Item.RoamingData -> "roamingData"
    is Item.Settings -> "settings"
}
