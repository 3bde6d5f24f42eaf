/*
 * Declares the Dagger factory class for DashboardManualSyncerImpl; its companion object has no
 * members.
 */
package sk.o2.mojeo2.dashboard.manualsync

import dagger.internal.Factory

public class DashboardManualSyncerImpl_Factory : Factory<DashboardManualSyncerImpl> {
  public override fun `get`(): DashboardManualSyncerImpl = TODO()

  public companion object {
  }
}
