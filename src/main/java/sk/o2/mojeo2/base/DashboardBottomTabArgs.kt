/*
 * Dashboard tab arguments, encoded polymorphically under the "dashboard" serial name, carrying one
 * flag that defaults to false.
 */
package sk.o2.mojeo2.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("dashboard")
data class DashboardBottomTabArgs(
    val triggeredByMarketingApprovalsDeeplink: Boolean = false,
) : BottomTabArgs()
