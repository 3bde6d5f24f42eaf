/*
 * Supplies Bundling2SyncTtlConfigParseEntry to Dagger; get() and the static newInstance() each
 * build a new instance through its no-argument constructor.
 */
package sk.o2.mojeo2.bundling2.sync

import dagger.internal.Factory

public object Bundling2SyncTtlConfigParseEntry_Factory : Factory<Bundling2SyncTtlConfigParseEntry> {
  public override fun get(): Bundling2SyncTtlConfigParseEntry =
      newInstance()

  @JvmStatic
  public fun newInstance(): Bundling2SyncTtlConfigParseEntry = Bundling2SyncTtlConfigParseEntry()
}
