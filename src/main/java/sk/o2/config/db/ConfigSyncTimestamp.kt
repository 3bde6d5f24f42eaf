package sk.o2.config.db

/**
 * A row of configSyncTimestamp: when the configuration was last synced, in epoch milliseconds.
 */
public data class ConfigSyncTimestamp(
  public val syncTimestamp: Long,
)
