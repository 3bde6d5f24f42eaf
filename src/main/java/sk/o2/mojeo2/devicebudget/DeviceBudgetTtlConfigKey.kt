/*
 * Names the config entry that holds the device budget's sync TTL.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.config.TtlConfigKey

public object DeviceBudgetTtlConfigKey : TtlConfigKey() {
    override val key: String = "device_budget_ttl"
}
