/*
 * Turns rated events into display text. Phone numbers are formatted according to their kind, and
 * an EventItem becomes the EventDetails shown in its detail sheet, with each value passed through
 * the shared formatters.
 */
package sk.o2.mojeo2.ratedevents

import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatDateTime
import sk.o2.formatter.formatDuration
import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.ratedevents.data.CallEvent
import sk.o2.mojeo2.ratedevents.data.DataEvent
import sk.o2.mojeo2.ratedevents.data.MessageEvent
import sk.o2.mojeo2.ratedevents.data.MsisdnPhoneNumber
import sk.o2.mojeo2.ratedevents.data.OtherPhoneNumber
import sk.o2.mojeo2.ratedevents.data.OtherEvent
import sk.o2.mojeo2.ratedevents.data.PaymentEvent
import sk.o2.mojeo2.ratedevents.data.PhoneNumber
import sk.o2.mojeo2.ratedevents.data.ThirdPartyServiceEvent

fun formatPhoneNumber(number: PhoneNumber): String {
    // MSISDN numbers go through formatMsisdn, while other numbers are shown exactly as stored.
    return when (number) {
        is MsisdnPhoneNumber -> formatMsisdn(number.value)
        is OtherPhoneNumber -> number.value
    }
}

/**
 * What the event detail sheet shows for one list item: the texts are formatted here, fields an
 * event type does not have stay null.
 */
fun EventItem.toEventDetails(): EventDetails {
    val event = event
    // Data usage is filled only for a DataEvent of type USAGE. The phone number comes from call
    // and message events, and from third-party service events when they have one. Call duration
    // comes only from calls, and extras is a one-item list holding a third-party service's
    // informationUrl, or null.
    return EventDetails(
        id = event.id,
        timestamp = event.timestamp.formatDateTime(),
        price = formatPrice(event.price, includeEuroCents = true),
        description = event.description,
        direction = event.direction,
        dataUsage = (event as? DataEvent)?.takeIf { it.type == DataEvent.Type.USAGE }?.let { formatDataSize(it.usage) },
        phoneNumber = when (event) {
            is CallEvent -> formatPhoneNumber(event.phoneNumber)
            is MessageEvent -> formatPhoneNumber(event.phoneNumber)
            is ThirdPartyServiceEvent -> event.phoneNumber?.let(::formatPhoneNumber)
            is DataEvent, is PaymentEvent, is OtherEvent -> null
        },
        callDuration = (event as? CallEvent)?.let { formatDuration(it.durationMillis) },
        extras = (event as? ThirdPartyServiceEvent)?.informationUrl?.let(::listOf),
    )
}
