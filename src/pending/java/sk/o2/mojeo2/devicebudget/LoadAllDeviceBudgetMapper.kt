package sk.o2.mojeo2.devicebudget

import sk.o2.subscriber.SubscriberId

/**
 * Performs the same column-to-DeviceBudget mapping as the private mapper in DeviceBudgetDaoImpl.
 * subscriberId is accepted only to match the row shape and is never read.
 */
internal class LoadAllDeviceBudgetMapper :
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
