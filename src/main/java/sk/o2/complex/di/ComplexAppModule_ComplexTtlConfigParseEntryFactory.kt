/*
 * Supplies the complex TTL parse entry as a ConfigParseEntry through a stateless factory that also
 * offers one shared instance.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.ComplexTtlConfigParseEntry
import sk.o2.config.ConfigParseEntry

class ComplexAppModule_ComplexTtlConfigParseEntryFactory : Factory<ConfigParseEntry> {
  /**
   * Each call builds a new entry, and nothing is cached.
   */
  public override fun `get`(): ConfigParseEntry = ComplexTtlConfigParseEntry()

  public companion object {
    // @JvmField lets Java code read the shared factory as a plain static field.
    @JvmField
    public val INSTANCE: ComplexAppModule_ComplexTtlConfigParseEntryFactory =
        ComplexAppModule_ComplexTtlConfigParseEntryFactory()
  }
}
