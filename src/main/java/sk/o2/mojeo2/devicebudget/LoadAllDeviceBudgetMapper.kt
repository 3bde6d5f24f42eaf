/*
 * Turns one row's eight column values into a DeviceBudget. Implementing the eight-argument
 * function type lets an instance be passed wherever a function with exactly this signature is
 * expected.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.subscriber.SubscriberId

internal class LoadAllDeviceBudgetMapper :
    (Double, Double, Double, Double, Double, List<DeviceBudget.Contribution>, List<DeviceBudget.Agreement>, SubscriberId) -> DeviceBudget {
    /**
     * The five amounts and both lists are copied unchanged; subscriberId is taken only to match
     * the row shape and is discarded.
     */
    override fun invoke(
        activeContributionsAmount: Double,
        scheduledContributionsAmount: Double,
        activeInstallmentsAmount: Double,
        scheduledInstallmentsAmount: Double,
        availableAmount: Double,
        contributions: List<DeviceBudget.Contribution>,
        agreements: List<DeviceBudget.Agreement>,
        subscriberId: SubscriberId,
    ): DeviceBudget = DeviceBudget(
        activeContributionsAmount = activeContributionsAmount,
        scheduledContributionsAmount = scheduledContributionsAmount,
        activeInstallmentsAmount = activeInstallmentsAmount,
        scheduledInstallmentsAmount = scheduledInstallmentsAmount,
        availableAmount = availableAmount,
        contributions = contributions,
        agreements = agreements,
    )
}
