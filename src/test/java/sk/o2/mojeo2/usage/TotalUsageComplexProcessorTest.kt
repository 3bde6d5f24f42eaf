package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.complex.model.ApiAccumulatedCharge
import sk.o2.complex.model.ApiAccumulatedOtherCharge
import sk.o2.complex.model.ApiComplex
import sk.o2.complex.model.ApiServicesAndUsage
import sk.o2.complex.model.ApiSubscriber
import sk.o2.complex.model.ApiUsageSummary
import sk.o2.subscriber.SubscriberId

class TotalUsageComplexProcessorTest {

    private val saved = mutableListOf<TotalUsage?>()
    private val dao = object : TotalUsageDao {
        override fun save(totalUsage: TotalUsage?, subscriberId: SubscriberId) {
            saved += totalUsage
        }
        override fun observeTotalUsage(subscriberId: SubscriberId): Flow<TotalUsage?> = emptyFlow()
        override fun loadTotalUsage(subscriberId: SubscriberId): TotalUsage? = null
    }
    private val subscriberId = SubscriberId("O2:905123456")

    private fun charge(unit: String, quantity: Double?, valueWithVat: Double) =
        ApiAccumulatedCharge(unit, null, quantity, valueWithVat / 1.2, valueWithVat)

    private fun complex(summary: ApiUsageSummary?) = ApiComplex(
        subscriber = ApiSubscriber(
            1, "POSTPAID", 905123456, null, "A", null, null, null, null, true, true, "N", null,
            null, null, null, null, null, null, null, null, null,
        ),
        servicesAndUsage = ApiServicesAndUsage(
            service = emptyList(),
            usageAt = "2026-12-10T08:00:00+01:00",
            usageSummary = summary,
            accumulatedOtherCharges = listOf(ApiAccumulatedOtherCharge("Roaming", "R1", 2.5, 3.0, null)),
            currentCredit = null,
            currentDebt = null,
            lastNetworkZone = null,
            annualPayment = null,
        ),
        nbos = null,
        approvals = null,
        ssoAccount = null,
    )

    @Test
    fun includedAndOverLimitUsageAreSummedApartByUnit() {
        val summary = ApiUsageSummary(
            priceAfterAppliedFU = 0.0,
            priceAfterAppliedFUWithVAT = 0.0,
            accummulatedCharges = listOf(
                charge("MB", 512.0, 0.0),
                charge("GB", 1.5, 0.0),
                charge("DataNonFree", 100.0, 3.6),
                charge("MIN", 60.0, 0.0),
                charge("VoiceNonFree", 10.5, 1.2),
                charge("SMS", 2.9, 0.0),
                charge("SMS_MMS_NonFree", 4.0, 0.48),
                charge("OTHER_CHARGES", null, 3.0),
            ),
        )

        TotalUsageComplexProcessor(dao).process(complex(summary), subscriberId, isPostpaid = true)

        val usage = saved.single()!!
        // MB and GB are converted each by its own unit before they are added up.
        assertEquals(512L * 1024 * 1024 + 1536L * 1024 * 1024, usage.dataBytes)
        assertEquals(3600L, usage.callSeconds)
        // A fractional message count is truncated.
        assertEquals(2L, usage.messagesCount)
        // Usage over the included allowance is kept apart, with its price.
        assertEquals(100L * 1024 * 1024, usage.dataNonFreeBytes)
        assertEquals(3.6, usage.dataNonFreePrice, 1e-9)
        assertEquals(630L, usage.voiceNonFreeSeconds)
        assertEquals(4L, usage.smsMmsNonFreeCount)
        assertEquals(3.0, usage.otherChargesPrice, 1e-9)
        assertEquals(listOf(OtherCharge("R1", "Roaming", null, 3.0)), usage.otherCharges)
    }

    @Test
    fun aResponseWithoutSummaryClearsTheStoredUsage() {
        TotalUsageComplexProcessor(dao).process(complex(null), subscriberId, isPostpaid = false)

        assertNull(saved.single())
    }
}
