/*
 * Turns one remote device budget response into the app's DeviceBudget model in a single call. The
 * summary amounts and the available amount are copied as they are. The contribution and agreement
 * lists are mapped item by item, and string dates become epoch milliseconds through
 * TimestampParser. The msisdn and tariff id are wrapped in their value types.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.mojeo2.devicebudget.remote.ApiDeviceBudget
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser

/**
 * Because the class implements the function type, an instance can be passed wherever an
 * (ApiDeviceBudget) -> DeviceBudget is expected, and it can be called as mapper(remote).
 */
class DeviceBudgetMapper : (ApiDeviceBudget) -> DeviceBudget {
  /**
   * A null contributions list, hpAgreements list or purchasedHw list becomes an empty list, so the
   * lists built here are never null. The contribution activeTo goes through the date-start parser,
   * while tariff activation and the agreement validity dates go through the date-time parser. The
   * msisdn is turned into a string with toString() before it is wrapped.
   */
  override fun invoke(remote: ApiDeviceBudget): DeviceBudget {
    // Bonus type matching is exact and case-sensitive: "special" maps to SPECIAL, but "Special" or
    // any new string maps to UNKNOWN instead of throwing. A missing contribution activeTo stays
    // null, while agreement dates are always parsed; a bad date throws here.
    return DeviceBudget(
        activeContributionsAmount = remote.contributionsSummary.active,
        scheduledContributionsAmount = remote.contributionsSummary.scheduled,
        activeInstallmentsAmount = remote.installmentSummary.active,
        scheduledInstallmentsAmount = remote.installmentSummary.scheduled,
        availableAmount = remote.available,
        contributions = remote.contributions?.map { contribution ->
          DeviceBudget.Contribution(
              name = contribution.bonus.name,
              msisdn = Msisdn(contribution.msisdn.toString()),
              activeToTimestamp = contribution.activeTo?.let(TimestampParser::parseIsoDateStartMillis),
              bonusAmount = contribution.bonus.amount,
              bonusType = when (contribution.bonus.type) {
                "special" -> DeviceBudget.Contribution.ContributionBonusType.SPECIAL
                "budget" -> DeviceBudget.Contribution.ContributionBonusType.BUDGET
                "extra" -> DeviceBudget.Contribution.ContributionBonusType.EXTRA
                "regular" -> DeviceBudget.Contribution.ContributionBonusType.REGULAR
                else -> DeviceBudget.Contribution.ContributionBonusType.UNKNOWN
              },
              tariffId = TariffId(contribution.tariff.id),
              tariffActivationTimestamp = TimestampParser.parseIsoDateTimeMillis(contribution.tariff.activation),
              discounted = contribution.tariff.discounted,
              scheduled = contribution.scheduled,
          )
        } ?: emptyList(),
        agreements = remote.hpAgreements?.map { agreement ->
          DeviceBudget.Agreement(
              validFromTimestamp = TimestampParser.parseIsoDateTimeMillis(agreement.validFrom),
              validToTimestamp = TimestampParser.parseIsoDateTimeMillis(agreement.validTo),
              purchasedHardware = agreement.purchasedHw?.map { it.name } ?: emptyList(),
              installmentAmount = agreement.installment.amount,
              terminationFee = agreement.terminationFee,
              scheduled = agreement.scheduled,
          )
        } ?: emptyList(),
    )
  }
}
