/*
 * Runs one of many unrelated small functions, chosen by the integer given at construction, and
 * casts the single untyped argument to the type that branch expects, so a wrong argument type
 * fails with ClassCastException. The branches fall into groups: semantics callbacks, state
 * reducers that return a changed view-model state, key or class extractors for list items, and
 * permission checks that yield GRANTED or NEEDS_ELEVATION. One branch groups rated events under
 * date headers. Any variant number not listed, including negative ones, takes the else branch.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e

import java.time.LocalDate

import sk.o2.compose.stateevents.StateEvent
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsViewModel
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem
import sk.o2.mojeo2.ratedevents.DateItem
import sk.o2.mojeo2.ratedevents.EventItem
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel
import sk.o2.mojeo2.registeredcard.comfortpay.activation.ComfortPayActivationViewModel
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogViewModel
import sk.o2.mojeo2.services.ServiceItem
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRole
import sk.o2.user.UserRole

// Shared implementation of several small lambdas; `variant` selects which one runs.
@Suppress("UNCHECKED_CAST")
class PromotionItemDetailFunction(val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Only variant 14 reads or writes date; it holds the previous event's day and starts null
        // on every invoke, so each list is grouped on its own.
        var date: LocalDate? = null
        return when (variant) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            2 -> {
                val state = arg as PromotionItemsTabsViewModel.State
                // Variant 2 sets event to Consumed and variant 3 sets it to Triggered, each
                // through copy with every other field kept.
                state.copy(event = StateEvent.Consumed)
            }
            3 -> {
                val state = arg as PromotionItemsTabsViewModel.State
                state.copy(event = StateEvent.Triggered)
            }
            4 -> {
                val item = arg as GiftItem
                // Variants 4 and 6 unwrap the item's id to its value.
                item.id.value
            }
            // Variant 5 ignores its argument and always uses the declared GiftItem class, whereas
            // variant 7 uses the runtime class of the item passed in.
            5 -> GiftItem::class.g()
            6 -> {
                val item = arg as ScratchCardItem
                item.id.value
            }
            7 -> {
                val item = arg as ScratchCardItem
                item::class.g()
            }
            8 -> {
                val emit = arg as (String) -> Unit
                // Variants 8 to 10 each call the supplied callback with the literal "prospect" and
                // return Unit.
                emit.invoke("prospect")
                Unit
            }
            9 -> {
                val emit = arg as (String) -> Unit
                emit.invoke("prospect")
                Unit
            }
            10 -> {
                val emit = arg as (String) -> Unit
                emit.invoke("prospect")
                Unit
            }
            11 -> throw IllegalStateException("Not implemented yet.")
            12 -> throw IllegalStateException("Not implemented yet.")
            13 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            14 -> {
                // Inserts a date header before each run of events from the same day
                val list = arg as List<EventItem>
                // An empty input list yields an empty result with no headers.
                val result = ArrayList<Any>()
                for (item in list) {
                    // Example: events at 10:00 and 18:00 on one day and then one on the next day
                    // give [DateItem, e1, e2, DateItem, e3], where each header carries the
                    // timestamp of the first event in its run. Only adjacent events merge, so an
                    // unsorted list can repeat a day's header.
                    val itemDate = toLocalDateTime(item.ratedEvent.timestamp).toLocalDate()
                    if (date == null || !itemDate.isEqual(date)) {
                        result.add(DateItem(item.ratedEvent.timestamp))
                    }
                    result.add(item)
                    date = itemDate
                }
                result
            }
            15 -> {
                val set = arg as Set<String>
                // Only the two subscriber permission strings are checked, and the only possible
                // results are GRANTED and NEEDS_ELEVATION.
                if (set.containsAnyPermission("SUBSCRIBER_STRICT", "SUBSCRIBER_STRICT_VLC")) {
                    Permission.GRANTED
                } else {
                    Permission.NEEDS_ELEVATION
                }
            }
            16 -> {
                val set = arg as Set<UserRole>
                // Customer, strict subscriber and relaxed subscriber roles are checked, with any
                // other outcome requesting elevation.
                if (set.containsAnyRole(UserRole.CUSTOMER, UserRole.STRICT_SUBSCRIBER, UserRole.RELAXED_SUBSCRIBER)) {
                    Permission.GRANTED
                } else {
                    Permission.NEEDS_ELEVATION
                }
            }
            17 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            18 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            // The argument is ignored.
            19 -> emptySet<Any>()
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            21 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            22 -> ContentTransform(androidx.compose.animation.d(3, null), androidx.compose.animation.e(3, null))
            // True only when the active ComfortPay status has no card attached.
            23 -> (arg as RegisteredCardViewModel.State.ComfortPayState.Status.Active).card == null
            24 -> {
                val state = arg as ComfortPayActivationViewModel.State
                val currentForm = state.cardConsentForm
                // Flips isChecked and keeps uiText; with no form, the new state keeps a null form
                // and carries over only isLoading.
                val form = if (currentForm != null) {
                    ComfortPayActivationViewModel.State.CardConsentForm(currentForm.uiText, !currentForm.isChecked)
                } else {
                    null
                }
                ComfortPayActivationViewModel.State(state.isLoading, form)
            }
            25 -> {
                val state = arg as RegisterCardAndConsentDialogViewModel.State
                // Keeps dialogType and inverts the consent flag, so false becomes true and true
                // becomes false.
                RegisterCardAndConsentDialogViewModel.State(state.dialogType, !state.isConsentChecked)
            }
            26 -> {
                val item = arg as ServiceItem
                // Unlike variants 4 and 6, this returns id itself without unwrapping a value.
                item.id
            }
            27 -> {
                val item = arg as ServiceItem
                item::class.g()
            }
            28 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
            else -> {
                // Any variant number not matched above ends up here and needs a
                // SemanticsPropertyReceiver argument.
                val receiver = arg as SemanticsPropertyReceiver
                receiver.e()
                Unit
            }
        }
    }
}
