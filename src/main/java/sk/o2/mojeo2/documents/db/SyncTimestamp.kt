package sk.o2.mojeo2.documents.db

/**
 * The stored time of a subscriber's last documents sync; null when none was stored.
 */
public data class SyncTimestamp(val timestamp: Long?)
