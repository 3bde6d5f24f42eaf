/*
 * Creates a new blocked call prefix config parse entry on each `get`, passing it the JSON instance
 * returned by the serialization module's `json` function.
 */
package sk.o2.callblocker

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

internal class BlockedCallPrefixedConfigParseEntry_Factory : Factory<BlockedCallPrefixedConfigParseEntry> {
  public override fun `get`(): BlockedCallPrefixedConfigParseEntry =
      BlockedCallPrefixedConfigParseEntry(SerializationModule_JsonFactory.json())

  public companion object
}
