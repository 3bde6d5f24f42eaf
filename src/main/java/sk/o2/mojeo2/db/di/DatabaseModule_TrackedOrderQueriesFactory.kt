/*
 * Dagger factory for TrackedOrderQueries that takes no dependencies; its get() throws
 * NullPointerException instead of returning a value.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries

internal class DatabaseModule_TrackedOrderQueriesFactory : Factory<TrackedOrderQueries> {
  override fun get(): TrackedOrderQueries = throw NullPointerException()

  public companion object
}
