package sk.o2.complex.impl

import sk.o2.complex.AppDatabase

/**
 * Each call returns a new AppDatabaseImpl, never a shared one.
 */
internal fun newInstance(): AppDatabase = AppDatabaseImpl()
