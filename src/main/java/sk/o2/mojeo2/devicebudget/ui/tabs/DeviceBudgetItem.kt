package sk.o2.mojeo2.devicebudget.ui.tabs

import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.msisdn.Msisdn

/**
 * One row of the device budget lists: a hardware agreement (DEVICE) or a budget contribution
 * (BONUS). [date] is when it started, shown as the activation date of ACTIVATED rows and the
 * pending date of PLANNED ones.
 */
data class DeviceBudgetItem(
    val type: Type,
    val bonusType: DeviceBudget.Contribution.ContributionBonusType?,
    val state: State,
    val title: String,
    val date: Long?,
    val amount: Double,
    val payment: Double?,
    val msisdn: Msisdn?,
    val label: String?,
) {
    val activatedDate: Long?
        get() = date.takeIf { state == State.ACTIVATED }

    val pendingDate: Long?
        get() = date.takeIf { state == State.PLANNED }

    enum class Type {
        DEVICE,
        BONUS,
    }

    enum class State {
        ACTIVATED,
        PLANNED,
    }
}
