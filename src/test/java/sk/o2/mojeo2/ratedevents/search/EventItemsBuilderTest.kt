package sk.o2.mojeo2.ratedevents.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.mojeo2.base.RatedEventsSearchFilter.CALLS
import sk.o2.mojeo2.base.RatedEventsSearchFilter.DATA
import sk.o2.mojeo2.base.RatedEventsSearchFilter.MESSAGES
import sk.o2.mojeo2.base.RatedEventsSearchFilter.OTHER
import sk.o2.mojeo2.base.RatedEventsSearchFilter.PAID
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.Highlight
import sk.o2.mojeo2.ratedevents.data.CallEvent
import sk.o2.mojeo2.ratedevents.data.DataEvent
import sk.o2.mojeo2.ratedevents.data.MessageEvent
import sk.o2.mojeo2.ratedevents.data.MsisdnPhoneNumber
import sk.o2.mojeo2.ratedevents.data.PaymentEvent
import sk.o2.mojeo2.ratedevents.data.RatedEvent
import sk.o2.msisdn.Msisdn

class EventItemsBuilderTest {

    private val friend = Msisdn("905123456")
    private val freeCall = CallEvent("call", 0.0, 4, null, "outgoing", MsisdnPhoneNumber(friend), 65_000)
    private val paidMessage = MessageEvent("sms", 0.5, 3, "SMS", "outgoing", MsisdnPhoneNumber(Msisdn("911222333")))
    private val dataUsage = DataEvent("data", 0.0, 2, "Data", "roaming", 1_048_576, DataEvent.Type.USAGE)
    private val payment = PaymentEvent("pay", 2.0, 1, "Payment", "Káva v kaviarni")
    private val events = listOf(freeCall, paidMessage, dataUsage, payment)

    private fun ids(filters: Set<RatedEventsSearchFilter>, query: String = ""): List<String> =
        EventItemsBuilder(mapOf(friend to "Anna"), filters, query)(events).map { it.event.id }

    @Test
    fun typeAndPaidFiltersSelectEvents() {
        // No filter keeps everything; type filters keep their types, payments count as OTHER.
        assertEquals(listOf("call", "sms", "data", "pay"), ids(emptySet()))
        assertEquals(listOf("data", "pay"), ids(setOf(DATA, OTHER)))
        // PAID alone keeps paid events of any type; with types it keeps only paid events of those.
        assertEquals(listOf("sms", "pay"), ids(setOf(PAID)))
        assertEquals(listOf("sms"), ids(setOf(PAID, MESSAGES, CALLS)))
    }

    @Test
    fun queryMatchesIgnoringDiacriticsAndDropsEventsWithoutMatch() {
        val items = EventItemsBuilder(mapOf(friend to "Anna"), emptySet(), "kava")(events as List<RatedEvent>)

        assertEquals(listOf("pay"), items.map { it.event.id })
        assertEquals(Highlight(0, 4), items.single().titleHighlight)
    }

    @Test
    fun callTitleIsTheContactNameAndAMatchInTheNumberIsShiftedBehindIt() {
        val plain = EventItemsBuilder(mapOf(friend to "Anna"), setOf(CALLS), "")(events).single()
        assertEquals("Anna", plain.title)
        assertNull(plain.titleHighlight)

        // "0905 123 456" after "Anna (": the digits "123" sit at 11..14 of the shown title.
        val byNumber = EventItemsBuilder(mapOf(friend to "Anna"), setOf(CALLS), "123")(events).single()
        assertEquals(Highlight(11, 14), byNumber.titleHighlight)
    }
}
