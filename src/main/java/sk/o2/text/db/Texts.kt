package sk.o2.text.db

import app.cash.sqldelight.ColumnAdapter

/**
 * The texts row: every server text override, keyed by resource entry name.
 */
public data class Texts(
  public val body: Map<String, String>,
) {
  public class Adapter(
    public val mapAdapter: ColumnAdapter<Map<String, String>, String>,
  )
}
