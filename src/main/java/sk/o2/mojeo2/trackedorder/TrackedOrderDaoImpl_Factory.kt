/*
 * A Factory for TrackedOrderDaoImpl whose get() always throws NullPointerException instead of
 * returning a DAO.
 */
package sk.o2.mojeo2.trackedorder

import dagger.internal.Factory

public class TrackedOrderDaoImpl_Factory : Factory<TrackedOrderDaoImpl> {
  // This factory cannot create instances.
  override fun get(): TrackedOrderDaoImpl = throw NullPointerException()

  public companion object
}
