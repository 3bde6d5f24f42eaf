package sk.o2.servicedetails

import sk.o2.services.AllowedAction
import sk.o2.services.Service
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceUsage

/**
 * Checks run in a fixed order, and the first one that matches decides the result. Without the
 * RESET allowed action or usage data, the result is always NONE.
 */
fun Service.computeResetType(
    allOptions: Map<ServiceOptionsId, ServiceOptions>?,
): ServiceResetType {
    // Only the first selected option is ever consulted.
    val selectedOption = selectedOptions?.getOrNull(0)

    // Check if reset is allowed based on service plan
    if (!allowedActions.contains(AllowedAction.RESET)) {
        return ServiceResetType.NONE
    }

    // Check if reset metric is available
    val usage = usage ?: return ServiceResetType.NONE
    val resetMetricValue = usage.resetCount

    fun isUsageBelowLimit(): Boolean {
        // allowResetAfter 30 gives a limit of 70. With 35 used of total 40 plus bonus 10,
        // usage is 70%, which is not below 70, so the result is false.
        val effectiveLimit = (100 - allowResetAfter).coerceIn(0, 100)
        val totalAllowance = usage.totalFU + usage.totalBonusFU
        // A zero or negative allowance yields -1, which never counts as below the limit.
        val percent =
            if (totalAllowance <= 0L) {
                -1
            } else {
                ((usage.utilizedFU.toFloat() / totalAllowance) * 100).toInt()
                    .coerceIn(0, 100)
            }
        return percent != -1 && percent < effectiveLimit
    }

    // Check "Speed" type resets
    if (resetType == ServiceResetType.SPEED) {
        if (usage.utilizedFU <= 0) return ServiceResetType.SPEED
    }

    // A missing or non-integer value leaves the pack non-flexible.
    val flexible = parameters.firstOrNull { it.key == "Datahit_Flexible" }?.value?.toIntOrNull()
    if (flexible != null && resetType == ServiceResetType.ADD) {
        // Flexible add pack - default to start (even with 0) or when N-1 used
        val containsReset = isUsageBelowLimit()
        // With flexible 3, ADD is returned once resetCount reaches 2.
        if (
            (flexible == 0 && containsReset) ||
            (flexible > 0 && resetMetricValue >= flexible - 1 && containsReset)
        ) {
            return ServiceResetType.ADD
        }
    }

    // Use the first selected option to look up its item details
    val optionsItem = selectedOption?.let { allOptions?.get(it.id)?.findItem(selectedOption.value) }

    if (optionsItem != null) {
        // && binds tighter than ||, so usage.utilizedFU == 0 qualifies on its own, even when
        // autoResetCount is -1.
        if (
            optionsItem.autoResetCount != -1 &&
                resetMetricValue >= optionsItem.autoResetCount ||
                usage.utilizedFU == 0L
        ) {
            if (resetType == ServiceResetType.ADD) return ServiceResetType.ADD

            if (isUsageBelowLimit()) return ServiceResetType.RESET
        }
    } else if (flexible == null) {
        if (resetType == ServiceResetType.RESET && isUsageBelowLimit()) {
            return ServiceResetType.RESET
        }
    }
    return ServiceResetType.NONE
}
