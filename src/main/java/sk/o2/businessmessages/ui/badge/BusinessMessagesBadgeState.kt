package sk.o2.businessmessages.ui.badge

/**
 * What the inbox icon shows for business messages.
 */
sealed class BusinessMessagesBadgeState {
    data object Hidden : BusinessMessagesBadgeState()
    data object Invalid : BusinessMessagesBadgeState()

    sealed class Shown : BusinessMessagesBadgeState() {
        data class WithCount(val count: Long) : Shown()
        data object WithoutCount : Shown()
    }
}
