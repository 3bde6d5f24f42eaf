/*
 * Declares a public interface with no members, so implementers provide nothing.
 */
package sk.o2.dashboard.manualsync

public interface DashboardManualSyncer
