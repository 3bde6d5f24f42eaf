/*
 * Stateless singleton Dagger Factory whose get() returns a new
 * SapOutageStartTimestampConfigParseEntry, built without arguments, on every call.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory

object SapOutageStartTimestampConfigParseEntry_Factory : Factory<SapOutageStartTimestampConfigParseEntry> {
  override fun `get`(): SapOutageStartTimestampConfigParseEntry = SapOutageStartTimestampConfigParseEntry()
}
