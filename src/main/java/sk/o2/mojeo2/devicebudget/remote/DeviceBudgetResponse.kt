/*
 * JSON envelope whose hwBudget field holds the device budget.
 */
package sk.o2.mojeo2.devicebudget.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceBudgetResponse(@SerialName("hwBudget") val deviceBudget: ApiDeviceBudget)
