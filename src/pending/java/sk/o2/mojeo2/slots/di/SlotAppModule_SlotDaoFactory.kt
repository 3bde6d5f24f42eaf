/*
 * Dagger factory that builds a SlotDaoImpl from slot queries, a sent mutation helper and a
 * dispatcher, resolving each provider on every get.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.slots.SlotDao
import sk.o2.mojeo2.slots.SlotDaoImpl
import sk.o2.mojeo2.slots.db.SlotQueries
import sk.o2.mutation.SentMutationHelper

internal class SlotAppModule_SlotDaoFactory(
  private val slotQueries: Provider<SlotQueries>,
  private val sentMutationHelper: Provider<SentMutationHelper>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<SlotDao> {
  /**
   * Each get creates a separate DAO instance.
   */
  override fun get(): SlotDao = SlotDaoImpl(
    slotQueries.get(),
    sentMutationHelper.get(),
    dispatcherProvider.get(),
  )

  public companion object
}
