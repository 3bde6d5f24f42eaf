/*
 * Dagger factory whose get builds a new ComplexWidgetTtlConfigParseEntry each time, with no
 * constructor arguments.
 */
package sk.o2.complex

import dagger.internal.Factory

public object ComplexWidgetTtlConfigParseEntry_Factory :
    Factory<ComplexWidgetTtlConfigParseEntry> {
  override fun `get`(): ComplexWidgetTtlConfigParseEntry = ComplexWidgetTtlConfigParseEntry()
}
