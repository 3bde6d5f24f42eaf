/*
 * Declares a single check of whether a millisecond timestamp has expired.
 */
package sk.o2.mojeo2.bundling

internal interface BundlingPendingStatusHelper {
    fun isExpired(timestamp: Long): Boolean
}
