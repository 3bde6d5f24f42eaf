/*
 * Dagger factory that builds a SlotRepositoryImpl from the API client, DAO, subscriber id and
 * mutation id generator providers, plus a clock it supplies itself.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.clock.Clock
import sk.o2.mojeo2.slots.SlotDao
import sk.o2.mojeo2.slots.SlotRepository
import sk.o2.mojeo2.slots.SlotRepositoryImpl
import sk.o2.mojeo2.slots.remote.SlotApiClient
import sk.o2.mutation.MutationIdGenerator
import sk.o2.subscriber.SubscriberId
import sk.o2.uuid.di.ClockModule_ClockFactory

internal class SlotModule_SlotRepositoryFactory(
  private val slotApiClient: Provider<SlotApiClient>,
  private val slotDao: Provider<SlotDao>,
  private val subscriberId: Provider<SubscriberId>,
  private val mutationIdGenerator: Provider<MutationIdGenerator>,
) : Factory<SlotRepository> {
  /**
   * The clock is not injected. It comes from a ClockModule_ClockFactory created with this factory,
   * so every repository built here takes its time from that one source.
   */
  private val clock: Provider<Clock> = ClockModule_ClockFactory()

  /**
   * Arguments are positional and must follow SlotRepositoryImpl's constructor order; each get
   * builds a new repository.
   */
  override fun get(): SlotRepository = SlotRepositoryImpl(slotApiClient.get(),
      slotDao.get(), subscriberId.get(),
      mutationIdGenerator.get(), clock.get())

  public companion object
}
