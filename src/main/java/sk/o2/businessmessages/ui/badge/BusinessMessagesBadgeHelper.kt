package sk.o2.businessmessages.ui.badge

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.businessmessages.BusinessMessagesRepository

/**
 * Turns the subscriber's unseen business messages into the inbox badge.
 */
@Inject
class BusinessMessagesBadgeHelper(
    private val businessMessagesRepository: BusinessMessagesRepository,
) {
    /**
     * Shows the number of unseen messages, or nothing when every message is seen.
     */
    fun badgeState(): Flow<BusinessMessagesBadgeState> =
        businessMessagesRepository.observeUnseenCount()
            .map { count ->
                if (count > 0) BusinessMessagesBadgeState.Shown.WithCount(count) else BusinessMessagesBadgeState.Hidden
            }
            .distinctUntilChanged()
}
