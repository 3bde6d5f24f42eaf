/*
 * Object factory that needs no dependencies and creates a new DeviceBudgetTtlConfigParseEntry on
 * each get().
 */
package sk.o2.mojeo2.devicebudget

import dagger.internal.Factory

public object DeviceBudgetTtlConfigParseEntry_Factory : Factory<DeviceBudgetTtlConfigParseEntry> {
  public override fun `get`(): DeviceBudgetTtlConfigParseEntry = DeviceBudgetTtlConfigParseEntry()
}
