package sk.o2.mojeo2.devicebudget

import sk.o2.mojeo2.devicebudget.remote.ApiDeviceBudget
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser

/**
 * Maps the API response to the domain model. Null contribution, agreement or purchased-hardware
 * lists become empty lists, so callers never receive null for them.
 */
class DeviceBudgetMapper : (ApiDeviceBudget) -> DeviceBudget {
  override fun invoke(remote: ApiDeviceBudget): DeviceBudget {
    // Bonus type matching is exact and case-sensitive: "special" maps to SPECIAL, but "Special" or
    // any new string maps to UNKNOWN instead of throwing. A missing contribution validTo stays
    // null, while agreement dates are always parsed.
    return DeviceBudget(
        used = remote.summary.used,
        limit = remote.summary.limit,
        previousUsed = remote.previousSummary.used,
        previousLimit = remote.previousSummary.limit,
        shareTotal = remote.total,
        contributions = remote.contributions?.map { contribution ->
      DeviceBudget.Contribution(
          bonusId = contribution.bonus.id,
          subscriber = Msisdn(contribution.msisdn.toString()),
          bonusValidTo = contribution.validTo?.let(TimestampParser::parseDateTime),
          amount = contribution.bonus.amount,
          active = contribution.active,
          type = when(contribution.bonus.type) {
            "special" -> DeviceBudget.Contribution.BonusType.SPECIAL
            "budget" -> DeviceBudget.Contribution.BonusType.BUDGET
            "extra" -> DeviceBudget.Contribution.BonusType.EXTRA
            "regular" -> DeviceBudget.Contribution.BonusType.REGULAR
            else -> DeviceBudget.Contribution.BonusType.UNKNOWN
          },
          tariffId = TariffId(contribution.tariff.id),
          tariffValidTo = TimestampParser.parseDate(contribution.tariff.validFrom),
          tariffActive = contribution.tariff.active,
      )
    } ?: emptyList(),
        agreements = remote.agreements?.map { agreement ->

      DeviceBudget.Agreement(
          amount = agreement.amount,
          prepaid = agreement.prepaid,
          validFrom = TimestampParser.parseDate(agreement.validFrom),
          validTo = TimestampParser.parseDate(agreement.validTo),
          value = agreement.price.value,
          purchasedHw = agreement.purchasedHw?.map { it.name } ?: emptyList()
        )
      } ?: emptyList()
      )
  }
}
