/*
 * Dagger factory whose get() builds a new DashboardManualSyncConfigParseEntry each time, with no
 * dependencies; the shared instance field lets every caller reuse this one stateless factory.
 */
package sk.o2.mojeo2.dashboard.manualsync

import dagger.internal.Factory

public class DashboardManualSyncConfigParseEntry_Factory : Factory<DashboardManualSyncConfigParseEntry> {
  public override fun `get`(): DashboardManualSyncConfigParseEntry =
      DashboardManualSyncConfigParseEntry()

  public companion object {
    @JvmField
    public val instance: DashboardManualSyncConfigParseEntry_Factory =
        DashboardManualSyncConfigParseEntry_Factory()
  }
}
