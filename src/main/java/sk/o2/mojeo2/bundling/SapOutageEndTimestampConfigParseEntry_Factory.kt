/*
 * Stateless singleton Dagger Factory; each get() returns a new
 * SapOutageEndTimestampConfigParseEntry built with no arguments.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory

object SapOutageEndTimestampConfigParseEntry_Factory : Factory<SapOutageEndTimestampConfigParseEntry> {
  override fun `get`(): SapOutageEndTimestampConfigParseEntry = SapOutageEndTimestampConfigParseEntry()
}
