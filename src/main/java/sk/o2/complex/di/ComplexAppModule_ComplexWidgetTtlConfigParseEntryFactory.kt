/*
 * Supplies the complex widget TTL parse entry as a ConfigParseEntry. The factory has no
 * dependencies and keeps no state.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.ComplexWidgetTtlConfigParseEntry
import sk.o2.config.ConfigParseEntry

class ComplexAppModule_ComplexWidgetTtlConfigParseEntryFactory : Factory<ConfigParseEntry> {
  /**
   * Each call returns a fresh entry, so callers never share one instance.
   */
  public override fun `get`(): ConfigParseEntry = ComplexWidgetTtlConfigParseEntry()

  public companion object {
    // Since the factory holds no state, this one instance can serve every caller.
    @JvmField
    public val INSTANCE: ComplexAppModule_ComplexWidgetTtlConfigParseEntryFactory =
        ComplexAppModule_ComplexWidgetTtlConfigParseEntryFactory()
  }
}
