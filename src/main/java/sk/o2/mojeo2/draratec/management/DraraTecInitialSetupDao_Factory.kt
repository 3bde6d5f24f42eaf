/*
 * Builds a DraraTecInitialSetupDao for Dagger from DraraTecInitialSetupQueries and a
 * DispatcherProvider. Each get() call asks both providers again and constructs a new DAO from
 * their results.
 */
package sk.o2.mojeo2.draratec.management

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries

public class DraraTecInitialSetupDao_Factory(
  @JvmField public val queriesProvider: Provider<DraraTecInitialSetupQueries>,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<DraraTecInitialSetupDao> {
  override fun get(): DraraTecInitialSetupDao = DraraTecInitialSetupDao(queriesProvider.get(),
      dispatcherProvider.get())

  public companion object
}
