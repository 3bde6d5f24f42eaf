/*
 * Supplies BundlingSyncTtlConfigParseEntry to Dagger through its no-argument constructor, so each
 * get() returns a new instance.
 */
package sk.o2.mojeo2.bundling.sync

import dagger.internal.Factory

public class BundlingSyncTtlConfigParseEntry_Factory : Factory<BundlingSyncTtlConfigParseEntry> {
  public override fun `get`(): BundlingSyncTtlConfigParseEntry = BundlingSyncTtlConfigParseEntry()

  public companion object {
    // A single stateless INSTANCE is shared by all callers as a Java static field.
    @JvmField
    public val INSTANCE: BundlingSyncTtlConfigParseEntry_Factory =
        BundlingSyncTtlConfigParseEntry_Factory()
  }
}
