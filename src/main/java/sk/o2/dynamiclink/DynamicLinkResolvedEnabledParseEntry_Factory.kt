/*
 * Dagger factory that builds a new DynamicLinkResolvedEnabledParseEntry from the bound
 * EnvironmentConfig on each get().
 */
package sk.o2.dynamiclink

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig

public class DynamicLinkResolvedEnabledParseEntry_Factory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<DynamicLinkResolvedEnabledParseEntry> {
  /**
   * Stored as a plain Provider; the InstanceFactory behind it returns the same config object on
   * every call.
   */
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  override fun get(): DynamicLinkResolvedEnabledParseEntry =
      DynamicLinkResolvedEnabledParseEntry(environmentConfigProvider.get())

  public companion object
}
