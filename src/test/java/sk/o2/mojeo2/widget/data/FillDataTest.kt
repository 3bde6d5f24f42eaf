package sk.o2.mojeo2.widget.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.R
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.ExpiredCredit
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.ValidCredit
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

class FillDataTest {
    private val labels = mapOf(
        R.string.mojeo2_pocitadlo_uctuje to "Billed",
        R.string.mojeo2_widget_kredit to "Credit",
        R.string.mojeo2_pocitadlo_do_konca_obdobia to "Left",
    )

    @Before
    fun setUp() {
        Texts.impl = object : Texts.Impl {
            // Units of the usage formatters read as "unit".
            override fun get(id: Int) = labels[id] ?: "unit"
            override fun formatOneArg(id: Int, arg: String) = get(id)
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = get(id)
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = get(id)
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    private val tariff = Tariff(TariffId("t"), "Tariff", Tariff.Type.POSTPAID)

    private fun prepaid(credit: sk.o2.subscriber.Credit) = PrepaidLoadedSubscriber(
        SubscriberId("1:prepaid"), Msisdn("905000001"), emptySet(), true, true, CustomerId("c"), tariff,
        0L, 0L, NetworkZone.O2_SK, null, null, credit,
    )

    private val postpaid = PostPaidLoadedSubscriber(
        SubscriberId("2:postpaid"), Msisdn("905000002"), emptySet(), true, true, CustomerId("c"), tariff,
        0L, 0L, NetworkZone.O2_SK, null, null, InvoiceProfile(InvoiceProfileId("ip"), true, "A", null),
        0L, 0L, 3L, false, 12.5, null,
    )

    private fun usage(dataBytes: Long, callSeconds: Long, messages: Long) = TotalUsage(
        dataBytes, 0.0, callSeconds, 0.0, messages, 0.0, emptyList(), 0.0, 0L, 0.0, 0.0, 0L, 0.0, 0L, 0.0, 0L, 0.0,
    )

    @Test
    fun thePriceShowsWhatIsBilledForPostpaidAndTheValidCreditForPrepaid() {
        val billed = FillData()(android.content.ContextWrapper(null), postpaid, true, emptyList(), null, mapOf(7 to true))
        assertEquals(SimpleWidgetData("12,50", "Billed"), billed.basicUsage.price)
        assertNull(billed.basicUsage.data)
        assertEquals(true, billed.hasUnseenUnpaidFinDocs)
        assertEquals(mapOf(7 to true), billed.expandedWidgetsMap)

        val credit = FillData()(android.content.ContextWrapper(null), prepaid(ValidCredit(3.0, 1L)), false, emptyList(), null, null)
        assertEquals(SimpleWidgetData("3,00", "Credit"), credit.basicUsage.price)
        val expired = FillData()(android.content.ContextWrapper(null), prepaid(ExpiredCredit), false, emptyList(), null, null)
        assertEquals(SimpleWidgetData("0,00", "Credit"), expired.basicUsage.price)
    }

    @Test
    fun theExtendedUsageShowsWholeMinutesMessagesAndDataAndZeroWithoutUsage() {
        val fill = FillData()(android.content.ContextWrapper(null), postpaid, false, emptyList(), usage(1_610_612_736L, 119L, 5L), null)
        assertEquals(SimpleWidgetData("1", "unit"), fill.extendedUsage.calls)
        assertEquals(SimpleWidgetData("5", "unit"), fill.extendedUsage.messages)
        assertEquals(SimpleWidgetData("1,50", "GB"), fill.extendedUsage.data)

        val empty = FillData()(android.content.ContextWrapper(null), postpaid, false, emptyList(), null, null)
        assertEquals(SimpleWidgetData("0", "unit"), empty.extendedUsage.calls)
        assertEquals(SimpleWidgetData("0", "unit"), empty.extendedUsage.messages)
        assertEquals(SimpleWidgetData("0", "MB"), empty.extendedUsage.data)
    }
}
