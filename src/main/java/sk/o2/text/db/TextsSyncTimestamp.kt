/*
 * Carries no fields, so every instance equals every other, hashes to 0 and prints fixed null
 * values. Its nested Adapter supplies the ETag column adapter used by TextsSyncTimestampQueries.
 */
package sk.o2.text.db

import sk.o2.sqldelight.IdColumnAdapter

public class TextsSyncTimestamp {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextsSyncTimestamp) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    return result
  }

  public override fun toString(): String = "TextsSyncTimestamp(syncTimestamp=null, eTag=null)"

  public class Adapter(
    public val idAdapter: IdColumnAdapter<sk.o2.net.ETag>,
  )
}
