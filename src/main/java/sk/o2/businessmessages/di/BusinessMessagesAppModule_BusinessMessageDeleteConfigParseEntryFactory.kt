/*
 * Dagger Factory that supplies a ConfigParseEntry by building a new
 * BusinessMessageTtlConfigParseEntry on each get() call.
 */
package sk.o2.businessmessages.di

import dagger.internal.Factory
import sk.o2.businessmessages.BusinessMessageTtlConfigParseEntry
import sk.o2.config.ConfigParseEntry

public class BusinessMessagesAppModule_BusinessMessageDeleteConfigParseEntryFactory :
    Factory<ConfigParseEntry> {
  override fun `get`(): ConfigParseEntry =
      BusinessMessageTtlConfigParseEntry()

  /**
   * The factory holds no state and has no dependencies.
   */
  public companion object {
    // So one shared instance can serve every caller.
    @JvmField
    public val INSTANCE: BusinessMessagesAppModule_BusinessMessageDeleteConfigParseEntryFactory =
        BusinessMessagesAppModule_BusinessMessageDeleteConfigParseEntryFactory()
  }
}
