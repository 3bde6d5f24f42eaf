/*
 * Combines an optional post-paid subscriber, device budget and total usage into one Octuple of
 * eight values: three amounts, three warning flags, a usage timestamp and the available bonus.
 * Every null input falls back to zero or false, so a result is produced even when all three inputs
 * are missing. The values are positional, so their order in the return statement defines what each
 * one means.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import kotlin.jvm.functions.Function3
import kotlin.math.max
import sk.o2.base.Octuple
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage

object BonusSlotsOverviewMapper :
    Function3<PostPaidLoadedSubscriber?, DeviceBudget?, TotalUsage?, Octuple<Double, Double, Double, Boolean, Boolean, Boolean, Long, Double>> {
    override operator fun invoke(
        subscriber: PostPaidLoadedSubscriber?,
        budget: DeviceBudget?,
        totalUsage: TotalUsage?,
    ): Octuple<Double, Double, Double, Boolean, Boolean, Boolean, Long, Double> {
        val dataTimestamp = totalUsage?.timestamp

        // True when any contribution is discounted; a null budget or a null contribution list
        // gives false.
        val hasDiscrepancies = budget?.contributions?.any { it.isDiscounted } ?: false
        // A missing subscriber leaves both timestamps at 0, so below any contribution with a
        // positive timestamp counts.
        val tariffChangeTimestamp = subscriber?.tariffChangeTimestamp ?: 0L
        val activationTimestamp = subscriber?.activationTimestamp ?: 0L
        // A contribution counts only when it is newer than both subscriber timestamps
        val overBudget = budget?.contributions?.any {
            it.timestamp > tariffChangeTimestamp && it.timestamp > activationTimestamp
        } ?: false

        val totalAmount = budget?.totalAmount ?: 0.0
        val bonusAmount = budget?.bonusAmount ?: 0.0
        // The zero check keeps the result at 0.0 rather than -0.0. For example, totalAmount 50 and
        // bonusAmount 20 give bonusesForDevices -20 and invoiceForDevices 30, while bonusAmount 60
        // gives invoiceForDevices 0 through max.
        val bonusesForDevices = if (bonusAmount != 0.0) -bonusAmount else 0.0
        val invoiceForDevices = max(0.0, totalAmount - bonusAmount)
        
        // At most one of the three flags is true: both conditions set only showWarningAll, either
        // one alone sets its own flag, and neither sets none.
        val showWarningDiscount = hasDiscrepancies && !overBudget
        val showWarningTariffChange = overBudget && !hasDiscrepancies
        val showWarningAll = hasDiscrepancies && overBudget
        val dataTimestampValue = dataTimestamp ?: 0L
        val availableBonus = budget?.availableBonus ?: 0.0
        return Octuple(
            totalAmount,
            bonusesForDevices,
            invoiceForDevices,
            showWarningDiscount,
            showWarningTariffChange,
            showWarningAll,
            dataTimestampValue,
            availableBonus,
        )
    }
}
