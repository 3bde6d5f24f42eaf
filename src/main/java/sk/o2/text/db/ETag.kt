/*
 * Holds the possibly null eTag read from the textsSyncTimestamp row.
 */
package sk.o2.text.db

public data class ETag(
  public val eTag: sk.o2.net.ETag?,
)
