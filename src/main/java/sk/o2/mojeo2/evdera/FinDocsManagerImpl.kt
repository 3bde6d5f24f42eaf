/*
 * Tracks financial document work for one subscriber, reporting progress through a shared state and
 * outcomes as one-shot events. downloadEvdeRa marks an id as downloading, asks the repository for
 * the file, emits a success or error event, and then clears the mark. setup has to run before
 * refreshes can take effect: it starts a TTL-based sync and a second collector that reruns the
 * repository refresh on each manual trigger or payment success. Both sync paths write the same
 * syncingFinDocs flag, so whichever emits last decides its value.
 */
package sk.o2.mojeo2.evdera

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.ext.signalFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<FinDocsManager>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class FinDocsManagerImpl(
    initialState: FinDocsManager.State = FinDocsManager.State(false, emptySet()),
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val postPaidNaturalSyncHelper: PostPaidNaturalSyncHelper,
    private val finDocsRepository: FinDocsRepository,
    private val evdeRaDao: EvdeRaDao,
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
) : BaseStatefulScoped<FinDocsManager.State>(initialState, dispatcherProvider.io),
    FinDocsManager {

    /**
     * With no replay or buffer, a trigger emitted before setup starts collecting is dropped. After
     * that, emit suspends until the collector takes the trigger.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()
    /**
     * Has no replay, so any event emitted while nobody collects events() is lost rather than
     * delivered later.
     */
    private val events = MutableSharedFlow<FinDocsManager.Event>()

    override fun events(): SharedFlow<FinDocsManager.Event> = events

    override fun downloadEvdeRa(evdeRaId: EvdeRaId, mimeType: String) {
        // A download of this document is already running
        if (state.value.downloadingFinDocsIds.contains(evdeRaId)) {
            return
        }
        scope.launch {
            updateState { it.copy(downloadingFinDocsIds = it.downloadingFinDocsIds + evdeRaId) }
            try {
                val result = finDocsRepository.downloadDocument(evdeRaId, mimeType)
                events.emit(
                    FinDocsManager.Event.EvdeRaDownloadSuccess(
                        evdeRaId,
                        result
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as a download error; the
                // finally block still removes the id.
                throw e
            } catch (e: Exception) {
                LOG.logThrowable(e)
                events.emit(FinDocsManager.Event.EvdeRaDownloadError(e))
            } finally {
                // Runs on success, failure and cancellation, so the id cannot stay marked as
                // downloading and a later call for the same document can start again.
                updateState { it.copy(downloadingFinDocsIds = it.downloadingFinDocsIds - evdeRaId) }
            }
        }
    }

    override fun refreshInvoices() {
        scope.launch {
            refreshTrigger.emit(Unit)
        }
    }

    override fun setup() {
        scope.launch {
            val sync = postPaidNaturalSyncHelper.of(
                subscriberId = subscriberId,
                ttlConfigKey = EvdeRaTtlConfigKey,
                loadSyncTimestamp = { evdeRaDao.getSyncTimestamp(subscriberId) },
                sync = { finDocsRepository.refresh() },
            )
            // syncingFinDocs stays true only while the signal is Loading; any other signal,
            // whether success or failure, sets it back to false.
            sync.collect { signal ->
                updateState { it.copy(syncingFinDocs = signal is Loading) }
                // A failure is sent once as an event.
                if (signal is Fail) {
                    events.emit(
                        FinDocsManager.Event.FinDocsSyncError(
                            signal.throwable
                        )
                    )
                }
            }
        }
        // Manual refreshes and successful payments both trigger a new sync
        scope.launch {
            // flatMapLatest cancels a refresh that is still running when a new trigger arrives.
            // For example, a payment success during a manual refresh restarts the sync, and only
            // the newer refresh reports its result.
            merge(refreshTrigger, evdeRaPaymentSuccessNotifier.successFlow())
                .flatMapLatest { signalFlow { finDocsRepository.refresh() } }
                .collect { signal ->
                    updateState { it.copy(syncingFinDocs = signal is Loading) }
                    if (signal is Fail) {
                        events.emit(
                            FinDocsManager.Event.FinDocsSyncError(
                                signal.throwable
                            )
                        )
                    }
                }
        }
    }
}
