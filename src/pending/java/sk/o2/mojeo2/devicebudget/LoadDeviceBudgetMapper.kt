package sk.o2.mojeo2.devicebudget

import sk.o2.subscriber.SubscriberId

/**
 * Identical mapping to LoadAllDeviceBudgetMapper. The parameter order follows the query's columns,
 * and subscriberId is taken but dropped from the result.
 */
internal class LoadDeviceBudgetMapper :
    (Double, Double, Double, Double, Double, List<DeviceBudget.Limit>, List<DeviceBudget.Bundle>, SubscriberId) -> DeviceBudget {
    override fun invoke(
        availableBudget: Double,
        spentBudgetAmount: Double,
        totalBudgetAmount: Double,
        ownFinancingAmount: Double,
        totalDebtAmount: Double,
        limits: List<DeviceBudget.Limit>,
        bundles: List<DeviceBudget.Bundle>,
        subscriberId: SubscriberId,
    ): DeviceBudget = DeviceBudget(
        availableBudget = availableBudget,
        spentBudgetAmount = spentBudgetAmount,
        totalBudgetAmount = totalBudgetAmount,
        ownFinancingAmount = ownFinancingAmount,
        totalDebtAmount = totalDebtAmount,
        limits = limits,
        bundles = bundles,
    )
}
