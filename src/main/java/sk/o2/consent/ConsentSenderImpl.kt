/*
 * Stores consent choices locally and reports them to a GDPR log, marking them synced once the log
 * call returns. enqueueChanges saves a request as unsynced and emits it into changeEvents, where
 * the collector started in setup sends requests one at a time. sendChanges saves the request the
 * same way but sends it from its own coroutine, and changeConsentsLocally only saves it as synced.
 * setup has to run before enqueueChanges, because a request emitted with no collector is lost,
 * though its saved row stays unsynced. Each send merges a request's consents into one log entry
 * and then saves them as synced.
 */
package sk.o2.consent

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.install.InstallIdProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.map
import sk.o2.sync.throttleFlow

/**
 * A single instance in AppScope, bound as ConsentSender and added to the set of Scoped, so the
 * same object serves callers and has setup called on it.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<ConsentSender>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
class ConsentSenderImpl(
    dispatcherProvider: DispatcherProvider,
    private val gdprLogger: GdprLogger,
    private val consentDao: ConsentDao,
    private val installIdProvider: InstallIdProvider,
) : BaseScoped(dispatcherProvider.io), ConsentSender {
    /**
     * With no replay and no buffer, emit suspends until the setup collector takes the value, and
     * with no collector the value is dropped.
     */
    private val changeEvents = MutableSharedFlow<ConsentChangeRequest>()

    /**
     * The save comes before the emit, so if the app stops before the send finishes, the consents
     * are still stored as unsynced for the snapshot in a later setup.
     */
    override fun enqueueChanges(request: ConsentChangeRequest) {
        scope.launch {
            consentDao.saveConsents(request.toConsents(), synced = false)
            changeEvents.emit(request)
        }
    }

    /**
     * Only the requested types that are currently consented come out: with ANALYTICS_TRACKING and
     * TERMS_OF_USE consented and types holding ANALYTICS_TRACKING and MARKETING_TRACKING, the
     * result is just ANALYTICS_TRACKING.
     */
    override fun observeConsents(types: Set<Consent.Type>): Flow<Set<Consent.Type>> {
        return consentDao.consented().map { consented -> consented intersect types }
    }

    /**
     * Not routed through changeEvents, so this send can overlap with a queued one.
     */
    override fun sendChanges(request: ConsentChangeRequest) {
        scope.launch {
            // Stored as unsynced first, so a failed send is picked up as unsynced by the next
            // setup.
            consentDao.saveConsents(request.toConsents(), synced = false)
            // Failures are retried like queued requests and never escape the scope.
            simpleFlow { send(request) }
                .throttleFlow { true }
                .collect {}
        }
    }

    /**
     * Saved straight as synced, with no send and no log entry.
     */
    fun changeConsentsLocally(request: ConsentChangeRequest) {
        scope.launch {
            consentDao.saveConsents(request.toConsents(), synced = true)
        }
    }

    /**
     * Logs first and marks synced second, so a throwing log call leaves the consents unsynced.
     */
    private suspend fun send(request: ConsentChangeRequest) {
        val consents = request.toConsents()
        val installId = installIdProvider.installId
        // An empty request throws IllegalArgumentException before anything is logged or saved.
        require(consents.isNotEmpty())

        // Merge multiple log entries into a single one (combine properties)
        val logEntry = consents.fold(
            initial = GdprLogEntry(
                params = mutableMapOf(),
                timestamp = 0L,
                extraParams = mutableMapOf(),
            ),
            operation = { acc, consent ->
                val text = "\"${consent.uiText}\""
                val status = if (consent.given) "Checked" else "Unchecked"
                val newEntry = when (consent.type) {
                    // Every branch fills the same four params keys, so when several consents
                    // merge, params keeps only the last consent's name, text and state, and the
                    // timestamp is also the last one's.
                    Consent.Type.TERMS_OF_USE -> {
                        GdprLogEntry(
                            params = mapOf(
                                "Name of consent" to "Mobile application terms of use consent",
                                "Short text of the consent and URL" to text,
                                "Submitted state of consent" to status,
                                "Identification of the person submitting the form" to installId,
                            ),
                            timestamp = consent.timestamp,
                        )
                    }
                    // extraParams keys differ per type and so accumulate: ANALYTICS_TRACKING
                    // given, then MARKETING_TRACKING not given, yields analyticalEventConsent true
                    // and marketingEventConsent false in one entry.
                    Consent.Type.ANALYTICS_TRACKING -> {
                        GdprLogEntry(
                            params = mapOf(
                                "Name of consent" to "Collection of analytical activities consent",
                                "Short text of the consent and URL" to text,
                                "Submitted state of consent" to status,
                                "Identification of the person submitting the form" to installId,
                            ),
                            timestamp = consent.timestamp,
                            extraParams = mapOf("analyticalEventConsent" to consent.given.toString()),
                        )
                    }
                    // Its extraParams key differs from the analytics one, so both survive a merge.
                    Consent.Type.MARKETING_TRACKING -> {
                        GdprLogEntry(
                            params = mapOf(
                                "Name of consent" to "Collection of marketing activities consent",
                                "Short text of the consent and URL" to text,
                                "Submitted state of consent" to status,
                                "Identification of the person submitting the form" to installId,
                            ),
                            timestamp = consent.timestamp,
                            extraParams = mapOf("marketingEventConsent" to consent.given.toString()),
                        )
                    }
                    // No extraParams are passed here, so this consent adds only whatever
                    // GdprLogEntry supplies by default.
                    Consent.Type.TECHNICAL_TRACKING -> {
                        GdprLogEntry(
                            params = mapOf(
                                "Name of consent" to "Collection of technical activities consent ",
                                "Short text of the consent and URL" to text,
                                "Submitted state of consent" to status,
                                "Identification of the person submitting the form" to installId,
                            ),
                            timestamp = consent.timestamp,
                        )
                    }
                    // Built the same way as TERMS_OF_USE, only under its own consent name.
                    Consent.Type.BUNDLING_TERMS_OF_USE -> {
                        GdprLogEntry(
                            params = mapOf(
                                "Name of consent" to "Shared plan terms and conditions",
                                "Short text of the consent and URL" to text,
                                "Submitted state of consent" to status,
                                "Identification of the person submitting the form" to installId,
                            ),
                            timestamp = consent.timestamp,
                        )
                    }
                }
                acc.copy(
                    // Note the order: newer values override older ones
                    params = acc.params + newEntry.params,
                    timestamp = newEntry.timestamp,
                    extraParams = acc.extraParams + newEntry.extraParams,
                )
            },
        )
        // A single call covers every consent in the request.
        gdprLogger.log(logEntry)

        // Reached only if the log call returned without throwing.
        consentDao.saveConsents(consents, synced = true)
    }

    /**
     * flatMapConcat needs the opt-in and finishes each request's send flow before taking the next,
     * so queued sends never overlap one another.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun setup() {
        // The sender subscribes first and without dispatching, so the snapshot below cannot be
        // emitted while nothing collects and be dropped. It collects changeEvents directly: a
        // buffer would subscribe from a coroutine of its own, later. Emitters wait their turn.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Send queued change requests one after another
            changeEvents
                .flatMapConcat { request ->
                    simpleFlow { send(request) }
                        .throttleFlow { true }
                }
                .collect {}
        }
        // take(1) reads a single snapshot; consents that become unsynced later are queued through
        // enqueueChanges instead.
        scope.launch {
            // Once, turn the consents not yet synced into change requests and queue them for sending
            consentDao.unsyncedConsents()
                .take(1)
                .toChangeRequests()
                .collect { changeEvents.emit(it) }
        }
    }
}
