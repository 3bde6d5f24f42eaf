package sk.o2.mojeo2.bundling2.db

/**
 * The pendingSync column of a bundling2SyncTimestamp row (Bundling2SyncTimestampQueries.pendingSync);
 * null when the row holds no value.
 */
public data class PendingSync(
  public val pendingSync: Boolean?,
)
