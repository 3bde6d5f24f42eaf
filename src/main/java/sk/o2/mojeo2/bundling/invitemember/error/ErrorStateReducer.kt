package sk.o2.mojeo2.bundling.invitemember.error

import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorViewModel
import sk.o2.url.Url

// kind 0 updates an invite member error state, any other kind a gift forwarding error state
class ErrorStateReducer(val kind: Int, val randomBadge: String?, val calendarUri: Url?) : (Any?) -> Any? {

    /**
     * The state must match the kind, or the cast throws. The gift branch also requires randomBadge
     * to be non-null.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> InviteMemberErrorViewModel.State((state as InviteMemberErrorViewModel.State).errorType, randomBadge, calendarUri)
        else -> GiftForwardingErrorViewModel.State((state as GiftForwardingErrorViewModel.State).errorType, randomBadge!!, calendarUri)
    }
}
