/*
 * An assisted factory for RatedEventsSearch: the caller passes the optional starting filter, and
 * the graph supplies every other constructor argument.
 */
package sk.o2.mojeo2.ratedevents.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch

@AssistedFactory
interface RatedEventsSearchFactory {
    fun create(filter: RatedEventsSearchFilter?): RatedEventsSearch
}
