package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.ui.focus.FocusManager

// Kind 0 sets the msisdn text, kind 1 the e-mail text; any other kind clears focus on a keyboard action.
class ContactDataFieldUpdater(val kind: Int, val value: Any) : (Any) -> Any {
    /**
     * The casts are unchecked, so a kind that does not match state or value throws
     * ClassCastException. The focus branch returns Unit.
     */
    override operator fun invoke(state: Any): Any = when (kind) {
        0 -> (state as ContactDataViewModel.State).copy(msisdn = value as String)
        1 -> (state as ContactDataViewModel.State).copy(email = value as String)
        else -> {
            (value as FocusManager).clearFocus(false)
            Unit
        }
    }
}
