package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.sqldelight.DaoTransactor

/**
 * Dagger-era factory of DatabaseModule.daoTransacter, which the parked *_Factory classes take as
 * their DaoTransactor provider. Each call wraps the provided AppDatabase in a new transactor.
 */
internal class DatabaseModule_DaoTransacterFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DaoTransactor> {
  override fun get(): DaoTransactor = DatabaseModule.daoTransacter(appDatabaseProvider.get())

  public companion object
}
