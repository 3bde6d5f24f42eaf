/*
 * Creates a fresh UserTtlConfigParseEntry on each get call; one shared INSTANCE is enough because
 * the factory holds no state.
 */
package sk.o2.mojeo2.prospect

import dagger.internal.Factory

public class UserTtlConfigParseEntry_Factory : Factory<UserTtlConfigParseEntry> {
  override fun `get`(): UserTtlConfigParseEntry = UserTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val INSTANCE: UserTtlConfigParseEntry_Factory = UserTtlConfigParseEntry_Factory()
  }
}
