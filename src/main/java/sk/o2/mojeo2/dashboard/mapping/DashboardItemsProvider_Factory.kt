/*
 * Declares the Dagger factory class for DashboardItemsProvider; its companion object is empty.
 */
package sk.o2.mojeo2.dashboard.mapping

import dagger.internal.Factory

public class DashboardItemsProvider_Factory : Factory<DashboardItemsProvider> {
  public override fun `get`(): DashboardItemsProvider = TODO()

  public companion object {
  }
}
