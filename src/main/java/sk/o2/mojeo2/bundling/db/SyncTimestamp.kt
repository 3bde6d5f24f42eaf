/*
 * Data class wrapping a single nullable Long sync timestamp.
 */
package sk.o2.mojeo2.bundling.db

data class SyncTimestamp(val syncTimestamp: Long?)
