/*
 * Pairs a string key with an optional Url, stored as text through the adapter's idAdapter.
 */
package sk.o2.url.db

import sk.o2.sqldelight.IdColumnAdapter

public data class Url(
  public val key: String,
  public val value_: sk.o2.url.Url?,
) {
  public class Adapter(
    public val idAdapter: IdColumnAdapter<sk.o2.url.Url>,
  )
}
