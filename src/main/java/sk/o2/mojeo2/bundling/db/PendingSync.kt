package sk.o2.mojeo2.bundling.db

/**
 * The pendingSync column of a bundlingSyncTimestamp row (BundlingSyncTimestampQueries.pendingSyncQuery);
 * null when the row holds no value.
 */
public data class PendingSync(
  public val pendingSync: Boolean?,
)
