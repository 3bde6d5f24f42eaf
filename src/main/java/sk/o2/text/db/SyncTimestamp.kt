package sk.o2.text.db

/**
 * The row that selectSyncTimestamp reads: the time of the last texts sync, null before the first.
 */
public data class SyncTimestamp(
  public val syncTimestamp: Long?,
)
