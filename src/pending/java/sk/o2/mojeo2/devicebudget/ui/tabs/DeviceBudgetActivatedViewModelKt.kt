@file:JvmName("DeviceBudgetActivatedViewModelKt")

package sk.o2.mojeo2.devicebudget.ui.tabs

import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffId

/**
 * Lines are joined with newlines, e.g. ["a", "b"] becomes "a\nb".
 */
fun DeviceBudget.Agreement.agreementToItem(state: DeviceBudgetItem.State) =
    DeviceBudgetItem(
        DeviceBudgetItem.Type.DEVICE,
        null,
        state,
        lines.joinToString("\n"),
        name,
        validUntil,
        amount,
        msisdn,
        null,
        null,
    )

/**
 * The used amount is negated, e.g. 30.0 becomes -30.0. The tariff name is null when the map is
 * null or has no entry for tariffId.
 */
fun DeviceBudget.Contribution.contributionToItem(
    state: DeviceBudgetItem.State,
    tariffDetails: Map<TariffId, TariffDetails>?,
) =
    DeviceBudgetItem(
        DeviceBudgetItem.Type.BONUS,
        bonusType,
        state,
        name,
        null,
        validUntil,
        -usedAmount,
        null,
        msisdn,
        tariffDetails?.get(tariffId)?.name,
    )
