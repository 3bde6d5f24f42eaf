/*
 * Dagger Factory that builds a BlockedCallPrefixedConfigParseEntry as a ConfigParseEntry, using a
 * Json instance from its Provider.
 */
package sk.o2.callblocker.di

import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.serialization.json.Json
import sk.o2.callblocker.BlockedCallPrefixedConfigParseEntry
import sk.o2.config.ConfigParseEntry

public class CallBlockerModule_BlockedPrefixesConfigParseEntryFactory(
  private val json: Provider<Json>,
) : Factory<ConfigParseEntry> {
  /**
   * Json is fetched from the Provider on every call.
   */
  override fun `get`(): ConfigParseEntry = BlockedCallPrefixedConfigParseEntry(json.get())

  public companion object
}
