@file:JvmName("DeviceBudgetActivatedViewModelKt")

package sk.o2.mojeo2.devicebudget.ui.tabs

import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.tariff.TariffId

/**
 * The purchased hardware is listed one per line, e.g. ["a", "b"] becomes "a\nb"; the monthly
 * installment is the row's payment and the termination fee its price.
 */
internal fun DeviceBudget.Agreement.agreementToItem(state: DeviceBudgetItem.State) =
    DeviceBudgetItem(
        DeviceBudgetItem.Type.DEVICE,
        null,
        state,
        purchasedHardware.joinToString("\n"),
        validFromTimestamp,
        terminationFee,
        installmentAmount,
        null,
        null,
    )

/**
 * The bonus amount is negated, e.g. 30.0 becomes -30.0. The tariff name is null when the map is
 * null or has no entry for tariffId.
 */
internal fun DeviceBudget.Contribution.contributionToItem(
    state: DeviceBudgetItem.State,
    tariffDetails: Map<TariffId, TariffDetails>?,
) =
    DeviceBudgetItem(
        DeviceBudgetItem.Type.BONUS,
        bonusType,
        state,
        name,
        tariffActivationTimestamp,
        -bonusAmount,
        null,
        msisdn,
        tariffDetails?.get(tariffId)?.title,
    )
