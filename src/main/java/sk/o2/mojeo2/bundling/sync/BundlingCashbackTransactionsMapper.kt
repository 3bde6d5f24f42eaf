/*
 * Maps a remote cashback balance status string to its domain enum value.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.mojeo2.bundling.Bundling

/**
 * Matching is exact and case-sensitive; the remote spelling CANCELLED becomes CANCELED.
 */
internal fun toCashbackBalanceStatus(remote: String): Bundling.Group.SharedCashbackBalance.Status? = when (remote) {
    "ACTIVE" -> Bundling.Group.SharedCashbackBalance.Status.ACTIVE
    "INACTIVE" -> Bundling.Group.SharedCashbackBalance.Status.INACTIVE
    "OPEN" -> Bundling.Group.SharedCashbackBalance.Status.OPEN
    "CANCELLED" -> Bundling.Group.SharedCashbackBalance.Status.CANCELED
    // Unknown statuses map to null.
    else -> null
}
