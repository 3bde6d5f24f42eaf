/*
 * Dagger factory for TextsDao that combines a dispatcher provider with two database query
 * factories. It builds a new DAO on every get() call, without caching.
 */
package sk.o2.text

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_TextsQueriesFactory
import sk.o2.mojeo2.db.di.DatabaseModule_TextsSyncTimestampQueriesFactory
import sk.o2.text.db.TextsQueries

internal class TextsDao_Factory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  textsQueriesProvider: DatabaseModule_TextsQueriesFactory,
  val textsSyncTimestampQueriesProvider: DatabaseModule_TextsSyncTimestampQueriesFactory,
) : Factory<TextsDao> {
  /**
   * The query factory is kept only through its Provider<TextsQueries> view, which is all that
   * get() needs.
   */
  val textsQueriesProvider: Provider<TextsQueries> = textsQueriesProvider

  override fun get(): TextsDao = TextsDao(
    dispatcherProvider = dispatcherProvider.get(),
    textsQueries = textsQueriesProvider.get(),
    textsSyncTimestampQueries = textsSyncTimestampQueriesProvider.get(),
  )

  public companion object
}
