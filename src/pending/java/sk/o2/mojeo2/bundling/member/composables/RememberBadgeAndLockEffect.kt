package sk.o2.mojeo2.bundling.member.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import sk.o2.mojeo2.bundling.member.Item
import sk.o2.mojeo2.bundling.member.Item.SharedDataManagement.ChangeStatus
import kotlin.time.Duration.Companion.seconds

/**
 * Updates the badge and lock state according to the change status of [management]:
 * - PROCESSING: the badge is hidden and the lock is set, after one second the badge shows
 *   PROCESSING while the lock stays set.
 * - Any other status (or none): the badge shows ACTIVE or INACTIVE based on `isActive` and the
 *   lock is released, after a ten second delay if the change succeeded.
 */
internal suspend fun rememberBadgeAndLockEffect(
  management: Item.SharedDataManagement,
  badgeStatus: MutableState<SharedDataBadgeStatus?>,
  isLocked: MutableState<Boolean>,
) {
  when (management.changeStatus) {
    // Change status is processing -> show the badge with processing status
    ChangeStatus.PROCESSING -> {
      // Clearing the badge first lets the previous ACTIVE or INACTIVE badge fade out before
      // PROCESSING appears.
      badgeStatus.value = null
      isLocked.value = true
      // If the coroutine is cancelled during this delay, PROCESSING is never shown.
      delay(1.seconds)
      badgeStatus.value = SharedDataBadgeStatus.PROCESSING
    }

    // Otherwise -> show the badge with status based on `isActive`
    ChangeStatus.SUCCESS,
    ChangeStatus.ERROR,
    null -> {
      badgeStatus.value =
        if (management.isActive) SharedDataBadgeStatus.ACTIVE else SharedDataBadgeStatus.INACTIVE
      // After a successful change keep the lock for 10 seconds
      if (management.changeStatus == ChangeStatus.SUCCESS) {
        // The final badge is already shown while the lock holds. Cancellation here skips the
        // unlock below.
        delay(10.seconds)
      }
      isLocked.value = false
    }
  }
}
