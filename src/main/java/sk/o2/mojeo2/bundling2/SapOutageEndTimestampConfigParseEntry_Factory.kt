/*
 * Dagger factory object that builds a new SapOutageEndTimestampConfigParseEntry on each get call.
 */
package sk.o2.mojeo2.bundling2

import dagger.internal.Factory

public object SapOutageEndTimestampConfigParseEntry_Factory : Factory<SapOutageEndTimestampConfigParseEntry> {
  public override fun `get`(): SapOutageEndTimestampConfigParseEntry =
      SapOutageEndTimestampConfigParseEntry()
}
