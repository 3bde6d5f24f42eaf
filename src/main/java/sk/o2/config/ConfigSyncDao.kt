/*
 * Persists when the last config sync finished, as a Long.
 */
package sk.o2.config

public interface ConfigSyncDao {
  public val lastSyncTimestamp: Long
  public fun setLastSyncTimestamp(value: Long)
}
