/*
 * Two mappers that turn device budget agreements and contributions into BonusSlotItem rows, with
 * the slot state chosen by the caller.
 */
@file:JvmName("BonusSlotsActivatedViewModelKt")

package sk.o2.mojeo2.devicebudget.ui.tabs

import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.tariffdetails.TariffDetails

/**
 * Device names are joined one per line, so ["A", "B"] gives "A\nB".
 */
internal fun DeviceBudget.Agreement.toAgreementItem(state: BonusSlotItem.State) = BonusSlotItem(
    BonusSlotItem.Type.DEVICE,
    null,
    state,
    this.deviceNames.joinToString(separator = "\n"),
    this.validFrom,
    this.validTo,
    this.amount,
    this.remainingAmount,
    null,
    null
)

/**
 * The amount is negated, and the tariff name is null when the map is null or has no tariffId
 * entry.
 */
internal fun DeviceBudget.Contribution.toContributionItem(
    state: BonusSlotItem.State,
    tariffDetails: Map<String, TariffDetails>?
) = BonusSlotItem(
    BonusSlotItem.Type.BONUS,
    this.bonusType,
    state,
    this.name,
    null,
    this.validTo,
    -this.amount,
    null,
    this.msisdn,
    tariffDetails?.get(this.tariffId)?.tariffName()
)
