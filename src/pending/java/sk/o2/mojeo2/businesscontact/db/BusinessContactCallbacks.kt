/*
 * Packs many unrelated one-argument lambdas into one Function1, with the selector fixed at
 * construction picking the branch that each invoke runs. Each branch casts its argument to the
 * type it expects, so the wrong argument for a selector throws ClassCastException. Branches tag
 * Analytics.Params in place, emit fixed names to a callback, set semantics properties, derive
 * labels, keys and state copies, or turn granted permissions or roles into a Permission.
 */
package sk.o2.mojeo2.businesscontact.db

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import kotlin.jvm.functions.Function1
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel
import sk.o2.mojeo2.callblocker.list.CallBlockerItem
import sk.o2.mojeo2.chat.ChatViewModel
import sk.o2.mojeo2.chat.review.starColors
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRole
import sk.o2.permissions.containsAnyVlcRole
import sk.o2.subscriber.SubscriberPermission
import sk.o2.text.Texts
import sk.o2.user.UserRole
import unnamed.CommonHelpers

// Shared single-argument callbacks; [selector] picks which one runs.
class BusinessContactCallbacks(
    val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Casts to generic types such as Pair<String, String> and Set<UserRole> check only the outer
     * class, so a wrong element type fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when(selector) {

        // Selectors 0 and 22 to 27 call the given emitter with a fixed name and return Unit.
        // Selectors 22 to 25 all emit the same value, and so do 26 and 27.
        0 -> {
            val emit = p as ((String) -> Unit)
            emit("businessContact")
            Unit
        }
        1 -> {
            // Analytics branches write keys into the passed Params and return Unit, not a new
            // object.
            val params = p as Analytics.Params
            params.putString("o2_type", "phone")
            Unit
        }
        2 -> {
            val params = p as Analytics.Params
            params.putString("o2_type", "email")
            Unit
        }
        3 -> {
            val params = p as Analytics.Params
            params.putString("content_group", "notification")
            Unit
        }
        4 -> {
            val chip = p as BusinessMessagesViewModel.State.Chip
            // Returns a String label. All gets a fixed literal, and a category chip is looked up
            // by ordinal, so ordinal 3 yields Texts.getText(2131888357) and ordinal 7 yields an
            // empty string.
            when (chip) {
                is BusinessMessagesViewModel.State.Chip.All -> "V\u0161etky"
                // Label is chosen by the category's ordinal; unmapped categories get an empty label
                is BusinessMessagesViewModel.State.Chip.CategoryChip -> when (chip.category.ordinal) {
                    10 -> Texts.getText(2131888393)
                    11 -> Texts.getText(2131888358)
                    0 -> Texts.getText(2131888366)
                    1 -> Texts.getText(2131888396)
                    2 -> Texts.getText(2131888368)
                    3 -> Texts.getText(2131888357)
                    4 -> Texts.getText(2131888379)
                    5 -> Texts.getText(2131888371)
                    6 -> Texts.getText(2131888359)
                    else -> ""
                }
            }
        }
        5 -> {
            val state = p as BusinessMessagesViewModel.State
            // Returns a copied State with showAllNbos inverted, so true becomes false, and every
            // other field is kept.
            state.copy(showAllNbos = !state.showAllNbos)
        }
        6 -> {
            val params = p as Analytics.Params
            params.putString("method", "push")
            params.putString("content_group", "notification")
            Unit
        }
        7 -> {
            val receiver = p as SemanticsPropertyReceiver
            SemanticsPropertiesKt.h(receiver)
            Unit
        }
        8 -> {
            val receiver = p as SemanticsPropertyReceiver
            SemanticsPropertiesKt.e(receiver)
            Unit
        }
        9 -> {
            val item = p as CallBlockerItem
            // Returns the item's own list key, with no change.
            item.getListKey()
        }
        10 -> {
            val item = p as CallBlockerItem
            // Returns the simple name of the item's runtime class, so items of the same subclass
            // give equal values. It is null for anonymous classes.
            item::class.simpleName
        }
        11 -> {
            val params = p as Analytics.Params
            params.putString("result", "activated")
            Unit
        }
        12 -> {
            val params = p as Analytics.Params
            // Selectors 12 and 13 write the same result value.
            params.putString("result", "deactivated")
            Unit
        }
        13 -> {
            val params = p as Analytics.Params
            params.putString("result", "deactivated")
            Unit
        }
        14 -> {
            // The scope is only type-checked, and the returned transform does not depend on it.
            p as AnimatedContentTransitionScope<*>
            ContentTransform(
                EnterExitTransitionKt.d(3, null),
                EnterExitTransitionKt.e(3, null)
            )
        }
        15 -> {
            val state = p as ChatViewModel.State
            // Selectors 15 and 16 both return a copy of the chat state with textInput set to the
            // empty string.
            state.copy(textInput = "")
        }
        16 -> {
            val state = p as ChatViewModel.State
            state.copy(textInput = "")
        }
        17 -> {
            val receiver = p as SemanticsPropertyReceiver
            SemanticsPropertiesKt.h(receiver)
            Unit
        }
        18 -> {
            val receiver = p as SemanticsPropertyReceiver
            // Declares one row with one column per starColors entry, so five colors give
            // CollectionInfo(1, 5).
            receiver.collectionInfo = CollectionInfo(1, starColors.size)
            Unit
        }
        19 -> {
            // Destructures the pair and returns whatever CommonHelpers.joinStrings makes of its
            // first and second strings.
            val (a, b) = p as Pair<String, String>
            CommonHelpers.joinStrings(a, b)
        }
        20 -> {
            val grantedPermissions = p as Set<SubscriberPermission>
            // Either relaxed subscriber permission grants access. Otherwise the result is
            // NEEDS_ELEVATION rather than DENIED, unlike selector 28.
            if (grantedPermissions.containsAnyPermission(
                    SubscriberPermission("SUBSCRIBER_RELAXED"),
                    SubscriberPermission("SUBSCRIBER_RELAXED_VLC")
                )
            ) Permission.GRANTED else Permission.NEEDS_ELEVATION
        }
        21 -> {
            val grantedRoles = p as Set<UserRole>
            // Has the same NEEDS_ELEVATION fallback as selector 20, but tests roles through
            // containsAnyVlcRole instead of permissions.
            if (grantedRoles.containsAnyVlcRole(UserRole.CUSTOMER, UserRole.STRICT_SUBSCRIBER, UserRole.RELAXED_SUBSCRIBER)
            ) Permission.GRANTED else Permission.NEEDS_ELEVATION
        }
        22 -> {
            val emit = p as ((String) -> Unit)
            emit("paymentSettings")
            Unit
        }
        23 -> {
            val emit = p as ((String) -> Unit)
            emit("paymentSettings")
            Unit
        }
        24 -> {
            val emit = p as ((String) -> Unit)
            emit("paymentSettings")
            Unit
        }
        25 -> {
            val emit = p as ((String) -> Unit)
            emit("paymentSettings")
            Unit
        }
        26 -> {
            val emit = p as ((String) -> Unit)
            emit("creditSuggestion")
            Unit
        }
        27 -> {
            val emit = p as ((String) -> Unit)
            emit("creditSuggestion")
            Unit
        }
        28 -> {
            val grantedPermissions = p as Set<SubscriberPermission>
            // Grants access on either customer permission and otherwise returns DENIED, with no
            // elevation step.
            if (grantedPermissions.containsAnyPermission(
                    SubscriberPermission("CUSTOMER_FULL"),
                    SubscriberPermission("CUSTOMER_RELAXED")
                )
            ) Permission.GRANTED else Permission.DENIED
        }
        else -> {
            // Any selector outside 0 to 28 lands here, casts its argument to a role set, and
            // returns GRANTED for relaxed subscriber or customer, or DENIED otherwise.
            val grantedRoles = p as Set<UserRole>
            if (grantedRoles.containsAnyRole(UserRole.RELAXED_SUBSCRIBER, UserRole.CUSTOMER)
            ) Permission.GRANTED else Permission.DENIED
        }
    }
}
