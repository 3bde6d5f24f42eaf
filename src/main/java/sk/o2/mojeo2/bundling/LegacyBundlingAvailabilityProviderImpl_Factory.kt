/*
 * Builds LegacyBundlingAvailabilityProviderImpl for Dagger, taking a ConfigDao from its provider
 * on each get call, so every call returns a new instance.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.config.ConfigDao

public class LegacyBundlingAvailabilityProviderImpl_Factory(
  private val configDaoProvider: Provider<ConfigDao>,
) : Factory<LegacyBundlingAvailabilityProviderImpl> {
  override fun `get`(): LegacyBundlingAvailabilityProviderImpl =
      LegacyBundlingAvailabilityProviderImpl(configDaoProvider.get())

  public companion object
}
