/*
 * Holds one deviceBudget row as the query classes read and write it: five amounts, the
 * contribution and agreement lists, and the owning subscriber.
 */
package sk.o2.mojeo2.devicebudget.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

data class DeviceBudget(
    val activeContributionsAmount: Double,
    val scheduledContributionsAmount: Double,
    val activeInstallmentsAmount: Double,
    val scheduledInstallmentsAmount: Double,
    val availableAmount: Double,
    val contributions: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution>,
    val agreements: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Agreement>,
    val subscriberId: SubscriberId,
) {
    /**
     * Column adapters the queries use to store both lists as JSON text and the subscriber id as a
     * string column.
     */
    class Adapter(
        val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
        val contributionsAdapter: JsonColumnAdapter<List<sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution>>,
        val agreementsAdapter: JsonColumnAdapter<List<sk.o2.mojeo2.devicebudget.DeviceBudget.Agreement>>,
    )
}
