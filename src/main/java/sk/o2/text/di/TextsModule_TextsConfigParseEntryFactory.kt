/*
 * Dagger factory that returns a new TextsTtlConfigParseEntry, typed as ConfigParseEntry, on every
 * get() call.
 */
package sk.o2.text.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.text.sync.TextsTtlConfigParseEntry

public class TextsModule_TextsConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun `get`(): ConfigParseEntry = TextsTtlConfigParseEntry()

  public companion object {
    // One shared factory; @JvmStatic also exposes it to Java as a static getter.
    @JvmStatic
    public val instance: TextsModule_TextsConfigParseEntryFactory =
        TextsModule_TextsConfigParseEntryFactory()
  }
}
