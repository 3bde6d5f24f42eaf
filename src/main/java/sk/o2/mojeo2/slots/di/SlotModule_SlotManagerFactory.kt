/*
 * Dagger factory that assembles a SlotManagerImpl from dispatcher, subscriber id, DAO and
 * repository providers. It resolves each provider again on every get call.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.slots.SlotDao
import sk.o2.mojeo2.slots.SlotManager
import sk.o2.mojeo2.slots.SlotManagerImpl
import sk.o2.mojeo2.slots.SlotRepository
import sk.o2.subscriber.SubscriberId

internal class SlotModule_SlotManagerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberId: Provider<SubscriberId>,
  private val slotDao: Provider<SlotDao>,
  private val slotRepository: Provider<SlotRepository>,
) : Factory<SlotManager> {
  /**
   * Each get returns a new manager whose State starts with all three fields Uninitialized,
   * whatever earlier instances held.
   */
  override fun get(): SlotManager = SlotManagerImpl(
    SlotManager.State(Uninitialized, Uninitialized, Uninitialized),
    dispatcherProvider.get(),
    subscriberId.get(),
    slotDao.get(),
    slotRepository.get(),
  )

  public companion object
}
