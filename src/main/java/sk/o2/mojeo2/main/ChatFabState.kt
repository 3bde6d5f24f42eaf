package sk.o2.mojeo2.main

/**
 * What the chat button shows: its badge and whether the tooltip above it is visible.
 */
data class ChatFabState(
    val badge: Badge,
    val isTooltipVisible: Boolean,
) {
    /**
     * ChatFabBadge picks its content description and badge image by this order: exclamation
     * mark, question mark, success.
     */
    enum class Badge {
        ACTIVE_WITH_UNREAD,
        INACTIVE,
        ACTIVE_WITH_NO_UNREAD,
    }
}
