/*
 * Pairs a tracked order with a user id that may be null.
 */
package sk.o2.mojeo2.onboarding.outro

import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.user.UserId

internal data class TrackedOrderAndUserId(
    val trackedOrder: TrackedOrder,
    val userId: UserId?,
)
