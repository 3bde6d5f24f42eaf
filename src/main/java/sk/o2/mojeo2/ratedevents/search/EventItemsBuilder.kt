/*
 * Turns rated events into display items in two passes. The first pass filters by the selected
 * search filters, using event category and price. The second pass maps each remaining event by its
 * type to a title, details text and, when a query is set, highlights showing where the query
 * matches. Events that fail either pass produce no item, and the input order is kept. Call,
 * message and third-party events with a phone number get their title from buildTitleAndHighlight,
 * which is given the contacts map.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.formatter.formatDataSize

import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.EventItem
import sk.o2.mojeo2.ratedevents.Highlight
import sk.o2.mojeo2.ratedevents.data.CallEvent
import sk.o2.mojeo2.ratedevents.data.DataEvent
import sk.o2.mojeo2.ratedevents.data.MessageEvent
import sk.o2.mojeo2.ratedevents.data.OtherEvent
import sk.o2.mojeo2.ratedevents.data.PaymentEvent
import sk.o2.msisdn.Msisdn
import sk.o2.mojeo2.ratedevents.data.RatedEvent
import sk.o2.mojeo2.ratedevents.data.ThirdPartyServiceEvent
import sk.o2.formatter.format
import sk.o2.formatter.formatDuration

class EventItemsBuilder(
  @field:JvmField val contacts: Map<Msisdn, String>,
  @field:JvmField val filters: Set<RatedEventsSearchFilter>,
  @field:JvmField val query: String
) : (List<RatedEvent>) -> List<EventItem> {
  override fun invoke(events: List<RatedEvent>): List<EventItem> {
    // An empty filter set lets every event through; otherwise each event is tested against the set
    // as below.
    val filteredEvents = events.filter { event ->
      if (filters.isNotEmpty()) {
        val paidFilter = RatedEventsSearchFilter.PAID
        // PAID on its own ignores the event type and keeps only events priced above 0.0, so a free
        // call is dropped and a paid payment event is kept.
        if (paidFilter in filters && filters.size == 1) {
          // Only paid filter
          event.price > 0.0
        } else {
          // This when is used as an expression with no else branch, so it lists every RatedEvent
          // subtype; third-party, payment and other events all share the OTHER filter.
          val eventFilter = when (event) {
            is CallEvent -> RatedEventsSearchFilter.CALLS
            is MessageEvent -> RatedEventsSearchFilter.MESSAGES
            is DataEvent -> RatedEventsSearchFilter.DATA
            is ThirdPartyServiceEvent -> RatedEventsSearchFilter.OTHER
            is PaymentEvent -> RatedEventsSearchFilter.OTHER
            is OtherEvent -> RatedEventsSearchFilter.OTHER
          }
          // PAID combined with categories narrows them: with {PAID, CALLS}, a call priced 0.0 is
          // dropped and every message is dropped even if it was paid.
          if (paidFilter in filters) {
            event.price > 0.0 && eventFilter in filters
          } else {
            // Without PAID, price does not matter: {CALLS} keeps every call, free or not.
            eventFilter in filters
          }
        }
      } else {
        true
      }
    }

    // mapNotNull keeps the filtered order and drops an event whenever its branch returns null,
    // which happens only when a query is set and nothing in the event matches it.
    val resultList = filteredEvents.mapNotNull { event ->
      val queryTrimmed = query.ifEmpty { null }
      val eventItem = when (event) {
        is CallEvent -> {
          // listOfNotNull skips a missing direction, so joinTitles may receive only the formatted
          // duration.
          val details = listOfNotNull(
              formatDuration(event.durationMillis),
              event.direction
            ).joinTitles()
          val titleResult = buildTitleAndHighlight(event.phoneNumber, contacts, queryTrimmed)
          val title = titleResult.title
          val titleHighlight = titleResult.titleHighlight
          val detailsHighlight = when (queryTrimmed) {
            null -> null
            else -> findHighlight(details, queryTrimmed)
          }
          // With a query, the item survives if at least one of the title highlight and the details
          // highlight was found.
          if (queryTrimmed != null && titleHighlight == null && detailsHighlight == null) {
            return@mapNotNull null
          }
          EventItem(event, title, details, titleHighlight, detailsHighlight)
        }

        is MessageEvent -> {
          val details = listOfNotNull(
              event.description,
              event.direction
            ).joinTitles()
          // Titles and matching work as for calls; here the message description and direction make
          // up the details.
          val titleResult = buildTitleAndHighlight(event.phoneNumber, contacts, queryTrimmed)
          val title = titleResult.title
          val titleHighlight = titleResult.titleHighlight
          val detailsHighlight = when (queryTrimmed) {
            null -> null
            else -> findHighlight(details, queryTrimmed)
          }
          if (queryTrimmed != null && titleHighlight == null && detailsHighlight == null) {
            return@mapNotNull null
          }
          EventItem(event, title, details, titleHighlight, detailsHighlight)
        }

        is DataEvent -> {
          // A data event has no phone number, so its description is the title, and a missing
          // description becomes empty text.
          val title = event.description.orEmpty()
          // The data size is included only for USAGE events; other types contribute only their
          // direction.
          val details = listOfNotNull(
              if (event.type == DataEvent.Type.USAGE) formatDataSize(event.usage) else null,
              event.direction
            ).joinTitles()
          val titleHighlight = if (queryTrimmed != null) findHighlight(title, queryTrimmed) else null
          val detailsHighlight = if (queryTrimmed != null) findHighlight(details, queryTrimmed) else null
          if (queryTrimmed != null && titleHighlight == null && detailsHighlight == null) {
            return@mapNotNull null
          }
          EventItem(event, title, details, titleHighlight, detailsHighlight)
        }

        is ThirdPartyServiceEvent -> {
          var title = ""
          val details = event.informationUrl

          val phoneNumber = event.phoneNumber

          // With a phone number, the title comes from buildTitleAndHighlight as for calls; without
          // one, the information URL itself becomes the title and is searched directly.
          val titleHighlight: Highlight? = if (phoneNumber != null) {
            val titleResult = buildTitleAndHighlight(phoneNumber, contacts, queryTrimmed)
            title = titleResult.title
            titleResult.titleHighlight
          } else {
            title = details.orEmpty()
            if (queryTrimmed != null) {
              findHighlight(title, queryTrimmed)
            } else {
              null
            }
          }

          // When there is phonenumber, information URL becomes 'details'
          val formattedDetails = phoneNumber?.let { details }
          // formattedDetails holds the URL only when a phone number exists, so the URL is never
          // used as both title and details; without a number, only the title can match.
          val detailsHighlight: Highlight? = if (formattedDetails == null) {
            null
          } else {
            if (queryTrimmed != null) {
              findHighlight(formattedDetails, queryTrimmed)
            } else {
              null
            }
          }
          if (queryTrimmed != null && titleHighlight == null && detailsHighlight == null) {
            return@mapNotNull null
          }
          EventItem(event, title, formattedDetails, titleHighlight, detailsHighlight)
        }

        is PaymentEvent -> {
          // Payment events have no details, so with a query only the direction text in the title
          // decides whether the item is kept.
          val title = event.direction.orEmpty()
          val details = null
          val titleHighlight = if (queryTrimmed != null) findHighlight(title, queryTrimmed) else null
          if (queryTrimmed != null && titleHighlight == null) {
            return@mapNotNull null
          }
          EventItem(event, title, details, titleHighlight, null)
        }

          is OtherEvent -> {
              // Handled the same way as payment events: only the direction title is shown and
              // searched.
              val title = event.direction.orEmpty()
              val details = null
              val titleHighlight = if (queryTrimmed != null) findHighlight(title, queryTrimmed) else null
              if (queryTrimmed != null && titleHighlight == null) {
                  return@mapNotNull null
              }
              EventItem(event, title, details, titleHighlight, null)
          }
      }
      eventItem
    }

    return resultList
  }
}
