/*
 * Holds the search inputs for one rated events screen and turns them into resultsState. Callers
 * write rangeState, filtersState and queryState. Once setup runs, three coroutines in the
 * BaseScoped scope do the work. One fills a null range with a default built from the subscriber
 * and config. One rebuilds the results from the contacts permission, the events for the selected
 * range, contacts, filters and the normalized query. One reports typed queries to analytics.
 * retryIfError reloads the events for the current range.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.mojeo2.ratedevents.readContacts
import sk.o2.mojeo2.ratedevents.readContactsRequested
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import java.text.Normalizer
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.mapSuccess
import sk.o2.base.ext.signalFlow
import sk.o2.base.tupleOf
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.CalendarRange
import sk.o2.mojeo2.ratedevents.data.RatedEventsLogRangeKey
import sk.o2.mojeo2.ratedevents.data.RatedEventsRepository
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberRepository
import sk.o2.timestamp.bratislavaZone

/**
 * Only filter comes from the caller, through RatedEventsSearchFactory.create; every other
 * parameter is supplied by the graph.
 */
@AssistedInject
class RatedEventsSearch(
    dispatcherProvider: DispatcherProvider,
    @Assisted filter: RatedEventsSearchFilter?,
    private val configDao: ConfigDao,
    private val subscriberRepository: SubscriberRepository,
    private val permissionResolver: PermissionResolver,
    private val clock: Clock,
    private val contactsManager: ContactsManager,
    private val ratedEventsRepository: RatedEventsRepository,
    private val analytics: Analytics,
) : BaseScoped(dispatcherProvider.io) {
    /**
     * This flow has no replay or buffer, so a retry emitted while the events flow is not being
     * collected, as when permission is not GRANTED, is lost.
     */
    private val retrySignal = MutableSharedFlow<Unit>()

    /**
     * A null value means no range is chosen yet. The events load waits until a range is set, and
     * writing null asks for the default again.
     */
    val rangeState = MutableStateFlow<CalendarRange?>(null)
    /**
     * Starts with the assisted filter as the only selection, or with none.
     */
    val filtersState = MutableStateFlow(if (filter != null) setOf(filter) else emptySet())
    /**
     * Holds the raw typed text, which is normalized before matching; analytics receives it
     * un-normalized.
     */
    val queryState = MutableStateFlow("")

    /**
     * Stays DENIED with Uninitialized until the permission flow first emits.
     */
    public val resultsState = MutableStateFlow(SearchResults(Permission.DENIED, Uninitialized))

    override fun setup() {
        scope.launch {
            // This inner flow runs only while the range is null. Setting the range back to null
            // restarts it with the configured default interval. It sets the first computed range
            // and then stops, so later subscriber or config emissions keep a user's selection.
            rangeState
                .filterIsNull()
                .flatMapLatest {
                    // The config value is subtracted from epoch millis below, so it is an interval
                    // in milliseconds.
                    subscriberRepository.observeSubscribers()
                        .combine(configDao.observe(RatedEventsLogRangeKey), ::tupleOf)
                        .map { (subscriber, selectedInterval) ->
                            val maxAllowableInterval = defaultFilters
                            // Every range bound below is in epoch milliseconds.
                            val now = clock.toEpochMillis()
                            // Postpaid subscribers get a range from three months before their
                            // billing cycle start until now. Prepaid subscribers get three months
                            // back from now. Any other subscriber value gives null, which is
                            // filtered out, so the range stays null until a loaded subscriber
                            // arrives.
                            val total = when (subscriber) {
                                is PostPaidLoadedSubscriber -> {
                                    val end = now
                                    val start = subscriber.billingCycleStartTimestamp
                                        .toLocalDateTime()
                                        .minusMonths(3)
                                        .atZone(bratislavaZone)
                                        .toInstant()
                                        .toEpochMilli()
                                    CalendarRange.Total(start, end)
                                }

                                is PrepaidLoadedSubscriber -> {
                                    val end = now
                                    // minusMonths works on calendar dates and clamps the day, so
                                    // 31 May minus three months becomes the last day of February.
                                    val start = now
                                        .toLocalDateTime()
                                        .minusMonths(3)
                                        .atZone(bratislavaZone)
                                        .toInstant()
                                        .toEpochMilli()
                                    CalendarRange.Total(start, end)
                                }

                                else -> null
                            }

                            // The selection is the configured interval ending now. For example,
                            // 604800000 ms puts its start seven days before now.
                            total?.let {
                                CalendarRange(
                                    selection = CalendarRange.Selection(
                                        start = now - selectedInterval,
                                        end = now,
                                    ),
                                    total = total,
                                )
                            }
                        }
                        .filterNotNull()
                        .take(1)
                }
                .collect { rangeState.value = it }
        }

        scope.launch {
            // flatMapLatest cancels the running branch whenever the permission changes, so a
            // revoked permission stops the events search.
            permissionResolver.permission(
                PermissionMappers(
                    { it.readContacts },
                    { it.readContactsRequested },
                ),
            ).flatMapLatest { permission ->
                if (permission == Permission.GRANTED) {
                    val contactsFlow = contactsManager.permissionsFlow
                    // onStart triggers the first load without a retry. Each retry restarts the
                    // inner flow and requests the events for the current selection again.
                    val searchResultSignal = retrySignal
                        .onStart { emit(Unit) }
                        .flatMapLatest {
                            // Only the selection is used. A new selection cancels a load still in
                            // progress through flatMapLatest.
                            rangeState
                                .filterNotNull()
                                .map { it.selection }
                                .flatMapLatest { selection ->
                                    signalFlow { ratedEventsRepository.ratedEvents(selection.start, selection.end) }
                                }
                        }

                    // Normalizing here meets findHighlight's need for a query already free of
                    // accents and case.
                    val queryFlow = queryState.map { it.normalize2() }
                    // combine emits only after all four sources have emitted once, then again on
                    // any change. Filter or query edits are therefore reapplied to the loaded
                    // events without fetching them again.
                    combine(
                        searchResultSignal,
                        contactsFlow,
                        filtersState,
                        queryFlow,
                    ) { result, contacts, filters, query ->
                        result.mapSuccess(EventItemsBuilder(contacts, filters, query))
                    }.map { result ->
                        SearchResults(permission, result)
                    }
                } else {
                    // Without GRANTED, no events are requested; the screen gets the permission
                    // with an Uninitialized list.
                    flowOf(SearchResults(permission, Uninitialized))
                }
            }.collect { resultsState.value = it }
        }

        // debounce sends a query only after it has stayed unchanged for 1000 ms, so typing "abc"
        // quickly reports one event, with "abc".
        scope.launch {
            // Skip the initial empty query, track only what the user typed
            queryState.drop(1).debounce(1000L)
                .collect { query ->
                    analytics.trackEvent("search_query") {
                        putString("query_text", query)
                    }
                }
        }
    }

    /**
     * The signal is sent whatever the current result is; emit suspends, so it runs in a new
     * coroutine on the scope.
     */
    fun retryIfError() {
        scope.launch { retrySignal.emit(Unit) }
    }

}
