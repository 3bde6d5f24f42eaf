/*
 * Dagger factory whose get() builds a new BusinessMessageTtlConfigParseEntry with no dependencies
 * on each call.
 */
package sk.o2.businessmessages

import dagger.internal.Factory

internal object BusinessMessageTtlConfigParseEntry_Factory :
    Factory<BusinessMessageTtlConfigParseEntry> {
  override fun `get`(): BusinessMessageTtlConfigParseEntry = BusinessMessageTtlConfigParseEntry()
}
