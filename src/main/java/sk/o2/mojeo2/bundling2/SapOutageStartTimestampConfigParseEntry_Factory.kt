/*
 * Dagger factory object that builds a new SapOutageStartTimestampConfigParseEntry on each get
 * call, with no dependencies.
 */
package sk.o2.mojeo2.bundling2

import dagger.internal.Factory

public object SapOutageStartTimestampConfigParseEntry_Factory : Factory<SapOutageStartTimestampConfigParseEntry> {
  public override fun `get`(): SapOutageStartTimestampConfigParseEntry =
      SapOutageStartTimestampConfigParseEntry()
}
