/*
 * Dashboard item carrying a device budget price and a device count, under one fixed key.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price

data class DeviceBudgetItem(
    val amount: Price,
    val deviceCount: Int,
) : Item() {

    override fun key() = "device_budget"
}
