/*
 * Dagger factory that builds a new PmsEnabledParseEntry on each get(), taking the
 * EnvironmentConfig from its provider at call time.
 */
package sk.o2.managedobjects

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig

public class PmsEnabledParseEntry_Factory(
  private val environmentConfigProvider: Provider<EnvironmentConfig>,
) : Factory<PmsEnabledParseEntry> {
  override
      fun `get`(): PmsEnabledParseEntry = PmsEnabledParseEntry(environmentConfigProvider.`get`())

  public companion object
}
