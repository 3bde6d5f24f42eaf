/*
 * Supplies BundlingAvatarsSyncTtlConfigParseEntry to Dagger by calling its no-argument
 * constructor, so each get() yields a new instance.
 */
package sk.o2.mojeo2.bundling.sync

import dagger.internal.Factory

public class BundlingAvatarsSyncTtlConfigParseEntry_Factory :
  Factory<BundlingAvatarsSyncTtlConfigParseEntry> {
  public override fun `get`(): BundlingAvatarsSyncTtlConfigParseEntry =
      BundlingAvatarsSyncTtlConfigParseEntry()

  public companion object {
    // The factory holds no state or dependencies, so one shared INSTANCE serves every caller and
    // is exposed as a Java static field.
    @JvmField
    public val INSTANCE: BundlingAvatarsSyncTtlConfigParseEntry_Factory =
        BundlingAvatarsSyncTtlConfigParseEntry_Factory()
  }
}
