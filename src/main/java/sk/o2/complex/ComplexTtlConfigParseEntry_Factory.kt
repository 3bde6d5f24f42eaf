/*
 * Dagger factory that returns a new, dependency-free ComplexTtlConfigParseEntry on each get call.
 */
package sk.o2.complex

import dagger.internal.Factory

public object ComplexTtlConfigParseEntry_Factory :
    Factory<ComplexTtlConfigParseEntry> {
  override fun `get`(): ComplexTtlConfigParseEntry = ComplexTtlConfigParseEntry()
}
