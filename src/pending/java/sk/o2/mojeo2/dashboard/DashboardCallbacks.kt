/*
 * Bundles many small one-argument lambdas into one callable, and the body that runs is chosen by
 * the classId fixed at construction. Each branch casts its argument to the type it expects. It
 * then does one of these: adds fixed analytics parameters, returns a copied view-model state with
 * one field changed, reads a value from an NBO item, passes a fixed key string to a supplied
 * function, or calls a semantics function. An argument of the wrong type for the chosen id throws
 * ClassCastException.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.x
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailViewModel
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationViewModel

// Several small callbacks share this class; classId selects which one runs.
class DashboardCallbacks(val classId: Int) : (Any?) -> Any? {

    /**
     * Casts to function types cannot be checked at runtime because of erasure, hence the
     * suppression. A lambda with the wrong parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Ids 0 to 28 have their own branches, and any other id, negative ones included, falls
        // into the else branch.
        when (classId) {
            0 -> {
                (obj as Analytics.Params).put("section", "home page")
                return Unit
            }
            1 -> {
                (obj as Analytics.Params).put("o2_action", "business_contact_clicked")
                return Unit
            }
            2 -> {
                (obj as Analytics.Params).put("o2_action", "einvoice_activation_presented")
                return Unit
            }
            3 -> {
                (obj as Analytics.Params).put("o2_action", "einvoice_verification_presented")
                return Unit
            }
            4 -> {
                (obj as Analytics.Params).put("o2_action", "business_contact_displayed")
                return Unit
            }
            5 -> {
                val updateState = obj as DashboardViewModel.State
                // Rebuilds the state with its second component set to Consumed while keeping the
                // first and third; id 6 sets Triggered instead.
                return updateState.copy(updateState.component1(), StateEvent.Consumed, updateState.component3())
            }
            6 -> {
                val updateState2 = obj as DashboardViewModel.State
                return updateState2.copy(updateState2.component1(), StateEvent.Triggered, updateState2.component3())
            }
            7 -> {
                // The cast only checks that the argument is a Boolean, and the value itself is not
                // used.
                obj as Boolean
                return Unit
            }
            8 -> {
                val params = obj as Analytics.Params
                params.put("content_group", "dashboard")
                // The button and screen names are literal Slovak UI text, and ids 8 and 9 differ
                // only in the button name.
                params.put("button_name", "Prijať všetko a pokračovať")
                params.put("screen_name", "Dostávajte ponuky na mieru")
                return Unit
            }
            9 -> {
                val params2 = obj as Analytics.Params
                params2.put("content_group", "dashboard")
                params2.put("button_name", "Pokračovať")
                params2.put("screen_name", "Dostávajte ponuky na mieru")
                return Unit
            }
            // Returns the item's id value, while id 11 returns the simple name of the item's
            // runtime class instead.
            10 -> return (obj as NboItemItem).id.value
            11 -> return (obj as NboItemItem)::class.simpleName
            12 -> {
                (obj as SemanticsPropertyReceiver).e()
                return Unit
            }
            13 -> {
                (obj as SemanticsPropertyReceiver).e()
                return Unit
            }
            14 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            15 -> {
                val emit = obj as (String) -> Unit
                // Ids 15 and 16 emit the same key, as do 17–18 and 19–21, and each call passes
                // exactly one string.
                emit("deviceBudget")
                return Unit
            }
            16 -> {
                val emit2 = obj as (String) -> Unit
                emit2("deviceBudget")
                return Unit
            }
            17 -> {
                val emit3 = obj as (String) -> Unit
                emit3("deviceBudgetSyncTimestamp")
                return Unit
            }
            18 -> {
                val emit4 = obj as (String) -> Unit
                emit4("deviceBudgetSyncTimestamp")
                return Unit
            }
            19 -> {
                val emit5 = obj as (String) -> Unit
                emit5("velsaRio")
                return Unit
            }
            20 -> {
                val emit6 = obj as (String) -> Unit
                emit6("velsaRio")
                return Unit
            }
            21 -> {
                val emit7 = obj as (String) -> Unit
                emit7("velsaRio")
                return Unit
            }
            22 -> {
                val updateState3 = obj as VelsaRioDetailViewModel.State
                // Copies the state with its third component set to true, while ids 23 and 24 set
                // it to false, leaving the other components untouched.
                return updateState3.copy(updateState3.component1(), updateState3.component2(), true, updateState3.component4())
            }
            23 -> {
                val updateState4 = obj as VelsaRioDetailViewModel.State
                return updateState4.copy(updateState4.component1(), updateState4.component2(), false, updateState4.component4())
            }
            24 -> {
                val updateState5 = obj as VelsaRioDetailViewModel.State
                return updateState5.copy(updateState5.component1(), updateState5.component2(), false, updateState5.component4())
            }
            25 -> {
                obj as String
                return Unit
            }
            26 -> {
                val updateState6 = obj as ConfirmVelsaRioActivationViewModel.State
                // Flips the toggle, so a state with switchToggled false yields one with true, and
                // the reverse.
                return updateState6.copy(switchToggled = !updateState6.switchToggled)
            }
            27 -> {
                (obj as SemanticsPropertyReceiver).e()
                return Unit
            }
            28 -> {
                (obj as SemanticsPropertyReceiver).e()
                return Unit
            }
            else -> {
                (obj as SemanticsPropertyReceiver).x()
                // Ids outside 0 to 28 call x rather than e on the receiver, after the same cast.
                return Unit
            }
        }
    }
}
