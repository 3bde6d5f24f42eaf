/*
 * Maps remote cashback status strings to the shared cashback balance status enum.
 */
package sk.o2.mojeo2.bundling2.sync

import sk.o2.mojeo2.bundling2.Bundling2

/**
 * Matching is exact and case-sensitive, so any unlisted string, including lowercase variants,
 * yields null.
 */
fun toCashbackStatus(remote: String): Bundling2.Group.SharedCashbackBalance.Status? = when (remote) {
  "CANCELLED" -> Bundling2.Group.SharedCashbackBalance.Status.CANCELED
  "OPEN" -> Bundling2.Group.SharedCashbackBalance.Status.OPEN
  "INACTIVE" -> Bundling2.Group.SharedCashbackBalance.Status.INACTIVE
  "ACTIVE" -> Bundling2.Group.SharedCashbackBalance.Status.ACTIVE
  else -> null
}
