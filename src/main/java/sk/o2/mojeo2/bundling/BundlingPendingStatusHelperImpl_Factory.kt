/*
 * Builds BundlingPendingStatusHelperImpl for Dagger. Each get() pulls a ConfigDao from the
 * injected provider and a Clock from ClockModule's factory, then passes both to newInstance. Only
 * the ConfigDao provider comes from outside.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory

import javax.inject.Provider

import sk.o2.clock.Clock
import sk.o2.config.ConfigDao
import sk.o2.uuid.di.ClockModule_ClockFactory

internal class BundlingPendingStatusHelperImpl_Factory(
  public val configDao: Provider<ConfigDao>,
) : Factory<BundlingPendingStatusHelperImpl> {
  /**
   * This clock provider is fixed inside the factory rather than injected, so callers cannot supply
   * a different clock source here.
   */
  private val clockProvider: Provider<Clock> = ClockModule_ClockFactory()

  override fun `get`(): BundlingPendingStatusHelperImpl =
      BundlingPendingStatusHelperImpl_Factory.newInstance(configDao.`get`(),
      clockProvider.`get`())

  public companion object {
    // create takes only the ConfigDao provider because the clock source is already set inside the
    // factory.
    @JvmStatic
    public fun create(configDaoProvider: Provider<ConfigDao>):
        BundlingPendingStatusHelperImpl_Factory = BundlingPendingStatusHelperImpl_Factory(configDaoProvider)

    @JvmStatic
    public fun newInstance(
      configDao: ConfigDao,
      clock: Clock,
    ): BundlingPendingStatusHelperImpl = BundlingPendingStatusHelperImpl(configDao, clock)
  }
}
