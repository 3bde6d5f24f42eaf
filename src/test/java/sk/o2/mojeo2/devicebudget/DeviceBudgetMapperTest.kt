package sk.o2.mojeo2.devicebudget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution.ContributionBonusType
import sk.o2.mojeo2.devicebudget.remote.ApiDeviceBudget
import sk.o2.timestamp.TimestampParser

class DeviceBudgetMapperTest {

    private fun contribution(type: String, activeTo: String? = null) = ApiDeviceBudget.Contribution(
        bonus = ApiDeviceBudget.Contribution.Bonus(name = "Bonus $type", type = type, amount = 10.0),
        msisdn = 901123456,
        tariff = ApiDeviceBudget.Contribution.Tariff("T-1", "Tariff", "2024-01-15T00:00:00", discounted = true),
        scheduled = true,
        activeTo = activeTo,
    )

    private fun budget(
        contributions: List<ApiDeviceBudget.Contribution>?,
        agreements: List<ApiDeviceBudget.HpAgreement>?,
    ) = ApiDeviceBudget(
        contributionsSummary = ApiDeviceBudget.Summary(active = 120.0, scheduled = 40.0),
        installmentSummary = ApiDeviceBudget.Summary(active = 60.0, scheduled = 20.0),
        available = 80.0,
        contributions = contributions,
        hpAgreements = agreements,
    )

    @Test
    fun bonusTypesMapByExactNameAndAnythingElseIsUnknown() {
        val mapped = DeviceBudgetMapper()(
            budget(listOf("special", "budget", "extra", "regular", "Special", "loyalty").map { contribution(it) }, null)
        )
        assertEquals(
            listOf(
                ContributionBonusType.SPECIAL, ContributionBonusType.BUDGET, ContributionBonusType.EXTRA,
                ContributionBonusType.REGULAR, ContributionBonusType.UNKNOWN, ContributionBonusType.UNKNOWN,
            ),
            mapped.contributions.map { it.bonusType },
        )
        val first = mapped.contributions.first()
        assertEquals("901123456", first.msisdn.value)
        assertEquals(TimestampParser.parseIsoDateTimeMillis("2024-01-15T00:00:00"), first.tariffActivationTimestamp)
        assertNull(first.activeToTimestamp)
        assertTrue(first.discounted && first.scheduled)
    }

    @Test
    fun summariesAreKeptAndMissingListsBecomeEmpty() {
        val agreement = ApiDeviceBudget.HpAgreement(
            validFrom = "2024-02-01T00:00:00",
            validTo = "2026-02-01T00:00:00",
            terminationFee = 99.0,
            purchasedHw = null,
            installment = ApiDeviceBudget.HpAgreement.Installment(15.0),
            scheduled = false,
        )
        val mapped = DeviceBudgetMapper()(budget(null, listOf(agreement)))
        assertEquals(listOf(120.0, 40.0, 60.0, 20.0, 80.0), with(mapped) {
            listOf(activeContributionsAmount, scheduledContributionsAmount, activeInstallmentsAmount, scheduledInstallmentsAmount, availableAmount)
        })
        assertTrue(mapped.contributions.isEmpty())
        val mappedAgreement = mapped.agreements.single()
        assertTrue(mappedAgreement.purchasedHardware.isEmpty())
        assertEquals(15.0, mappedAgreement.installmentAmount, 0.0)
        assertTrue(mappedAgreement.validFromTimestamp < mappedAgreement.validToTimestamp)
    }
}
