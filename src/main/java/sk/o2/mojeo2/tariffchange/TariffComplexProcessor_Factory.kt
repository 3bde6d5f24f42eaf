/*
 * Creates a TariffComplexProcessor from two DAOs pulled from their factories. Both of those
 * factories construct a new DAO on each get(), so every processor receives its own fresh
 * AvailableTariffDao and TariffTerminationProcessingStateDao.
 */
package sk.o2.mojeo2.tariffchange

import dagger.internal.Factory
import dagger.internal.Provider

internal class TariffComplexProcessor_Factory : Factory<TariffComplexProcessor> {
  val availableTariffDaoFactory: Provider<AvailableTariffDao>

  val tariffTerminationProcessingStateDaoFactory: Provider<TariffTerminationProcessingStateDao>

  /**
   * Only these concrete DAO factories are accepted; they are stored as plain Provider fields.
   */
  constructor(availableTariffDaoFactory: AvailableTariffDao_Factory,
      tariffTerminationProcessingStateDaoFactory: TariffTerminationProcessingStateDao_Factory) {
    this.availableTariffDaoFactory = availableTariffDaoFactory
    this.tariffTerminationProcessingStateDaoFactory = tariffTerminationProcessingStateDaoFactory
  }

  override fun `get`(): TariffComplexProcessor = TariffComplexProcessor(availableTariffDaoFactory.get(),
      tariffTerminationProcessingStateDaoFactory.get())

  companion object
}
