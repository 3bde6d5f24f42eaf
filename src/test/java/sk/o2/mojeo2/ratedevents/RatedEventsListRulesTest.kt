package sk.o2.mojeo2.ratedevents

import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.mojeo2.ratedevents.data.PaymentEvent
import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

class RatedEventsListRulesTest {

    private val zone = ZoneId.of("Europe/Bratislava")

    private fun item(id: String, at: LocalDateTime) = EventItem(
        PaymentEvent(id, 1.0, at.atZone(zone).toInstant().toEpochMilli(), null, "out"),
        "title $id", null, null, null,
    )

    @Test
    fun eachRunOfOneDayGetsOneHeadingWithItsFirstEventsTime() {
        // 23:30 and the next 00:30 are an hour apart but fall on two Bratislava days.
        val first = item("a", LocalDateTime.of(2024, 5, 12, 23, 30))
        val sameDay = item("b", LocalDateTime.of(2024, 5, 12, 8, 0))
        val nextDay = item("c", LocalDateTime.of(2024, 5, 13, 0, 30))

        assertEquals(
            listOf(DateItem(first.event.timestamp), first, sameDay, DateItem(nextDay.event.timestamp), nextDay),
            listOf(first, sameDay, nextDay).toDatedItems(),
        )
        assertEquals(emptyList<Item>(), emptyList<EventItem>().toDatedItems())
    }

    @Test
    fun eventsAreReadWithAStrictSubscriberOrCustomerElseElevationIsNeeded() {
        assertEquals(Permission.GRANTED, setOf(SubscriberPermission("SUBSCRIBER_STRICT_VLC")).readContacts)
        assertEquals(Permission.NEEDS_ELEVATION, setOf(SubscriberPermission("SUBSCRIBER_RELAXED")).readContacts)
        assertEquals(Permission.NEEDS_ELEVATION, emptySet<SubscriberPermission>().readContacts)

        assertEquals(Permission.GRANTED, setOf(UserRole.RELAXED_SUBSCRIBER).readContactsRequested)
        assertEquals(Permission.NEEDS_ELEVATION, setOf(UserRole.LIMITED_SUBSCRIBER).readContactsRequested)
    }
}
