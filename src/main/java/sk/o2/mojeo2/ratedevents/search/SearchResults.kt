/*
 * Pairs the contacts permission with the event items signal; the signal stays Uninitialized unless
 * permission is GRANTED.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.base.Signal
import sk.o2.mojeo2.ratedevents.EventItem
import sk.o2.permissions.Permission

data class SearchResults(
    val permission: Permission,
    val searchResults: Signal<List<EventItem>>,
)
