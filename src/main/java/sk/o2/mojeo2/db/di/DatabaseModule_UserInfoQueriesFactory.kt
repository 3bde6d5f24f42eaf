/*
 * Dependency-free Dagger factory for UserInfoQueries whose get() always throws
 * NullPointerException.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import sk.o2.mojeo2.db.UserInfoQueries

internal class DatabaseModule_UserInfoQueriesFactory : Factory<UserInfoQueries> {
  override fun get(): UserInfoQueries = throw NullPointerException()

  public companion object
}
