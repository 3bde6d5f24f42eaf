/*
 * Loads the tracked order of an origin, or null without one.
 */
package sk.o2.mojeo2.trackedorder

public interface TrackedOrderDao {
    public fun loadTrackedOrder(origin: TrackedOrder.Origin): TrackedOrder?
}
