/*
 * Dependency-free Dagger factory for EvdeRaTtlConfigParseEntry.
 */
package sk.o2.mojeo2.evdera

import dagger.internal.Factory

public class EvdeRaTtlConfigParseEntry_Factory : Factory<EvdeRaTtlConfigParseEntry> {
  /**
   * Builds a new EvdeRaTtlConfigParseEntry on each call.
   */
  public override fun `get`(): EvdeRaTtlConfigParseEntry = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): EvdeRaTtlConfigParseEntry_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): EvdeRaTtlConfigParseEntry = EvdeRaTtlConfigParseEntry()

    // Lazily holds the single factory instance that create hands out. The object initializes on
    // its first access, not when the companion loads.
    private object InstanceHolder {
      val INSTANCE = EvdeRaTtlConfigParseEntry_Factory()
    }
  }
}
