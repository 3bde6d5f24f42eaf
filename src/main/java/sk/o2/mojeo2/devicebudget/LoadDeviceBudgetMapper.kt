/*
 * Maps the eight values of a single device budget row onto a DeviceBudget. As an implementation of
 * the matching function type, an instance can be used anywhere such a function is accepted.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.subscriber.SubscriberId

internal class LoadDeviceBudgetMapper :
    (Double, Double, Double, Double, Double, List<DeviceBudget.Contribution>, List<DeviceBudget.Agreement>, SubscriberId) -> DeviceBudget {
    /**
     * Every amount and list passes straight through; subscriberId is part of the signature only to
     * fit the row and is ignored.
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
