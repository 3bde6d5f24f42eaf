/*
 * One event row, holding the event, its texts and optional highlight ranges.
 */
package sk.o2.mojeo2.ratedevents

import sk.o2.mojeo2.ratedevents.data.RatedEvent

data class EventItem(
    val event: RatedEvent,
    val title: String,
    val subtitle: String?,
    val titleHighlight: Highlight?,
    val subtitleHighlight: Highlight?,
) : Item()
