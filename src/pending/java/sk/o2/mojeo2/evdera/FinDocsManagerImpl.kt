package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.ext.signalFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.subscriber.SubscriberId

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, boundType = FinDocsManager::class)
@ContributesIntoSet(SubscriberScope::class, binding = binding<Closeable>())
class FinDocsManagerImpl(
    initialState: FinDocsManager.State = FinDocsManager.State(emptySet(), false),
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val postPaidNaturalSyncHelper: PostPaidNaturalSyncHelper,
    private val finDocsRepository: FinDocsRepository,
    private val evdeRaDao: EvdeRaDao,
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
) : BaseStatefulScoped<FinDocsManager.State>(initialState, dispatcherProvider.io),
    FinDocsManager {

    /**
     * No replay and no buffer: a trigger emitted while nothing collects is dropped, so refreshes
     * requested before setup() are lost.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()
    /**
     * Without replay, events emitted while no one collects are dropped.
     */
    override val events = MutableSharedFlow<FinDocsManager.Event>()

    override fun downloadEvdeRaAttachment(evdeRaId: EvdeRaId, mimeType: String) {
        // A download of this document is already running
        if (state.value.downloadingFinDocsIds.contains(evdeRaId)) {
            return
        }
        scope.launch {
            updateState { copy(downloadingFinDocsIds = downloadingFinDocsIds + evdeRaId) }
            try {
                val result = finDocsRepository.downloadDocument(evdeRaId, mimeType)
                events.emit(
                    FinDocsManager.Event.EvdeRaDownloadSuccess(
                        evdeRaId,
                        result
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the broad catch below does not report a cancelled
                // download as an error.
                throw e
            } catch (e: Exception) {
                LOG.logThrowable(e)
                events.emit(FinDocsManager.Event.EvdeRaDownloadError(e))
            } finally {
                // Runs on success, failure and cancellation, so the id is always cleared and the
                // document can be downloaded again.
                updateState { copy(downloadingFinDocsIds = downloadingFinDocsIds - evdeRaId) }
            }
        }
    }

    override fun forceRefreshFinDocs() {
        // Emitting suspends until collectors take the value, so it runs in the scope and the
        // caller never blocks.
        scope.launch {
            refreshTrigger.emit(Unit)
        }
    }

    override fun setup() {
        scope.launch {
            val sync = postPaidNaturalSyncHelper.of(
                subscriberId = subscriberId,
                key = EvdeRaTtlConfigKey,
                count = { evdeRaDao.countBySubscriber(subscriberId) },
                refresh = { finDocsRepository.refresh() },
            )
            sync.collect {
                updateState { copy(finDocsState = it) }
                // A failure is stored in the state and also sent once as an event.
                if (it is Fail) {
                    events.emit(
                        FinDocsManager.Event.FinDocsSyncError(
                            it.throwable
                        )
                    )
                }
            }
        }
        // Manual refreshes and successful payments both trigger a new sync
        scope.launch {
            // flatMapLatest cancels a refresh still running when a newer trigger arrives, so only
            // the latest refresh updates the state.
            merge(refreshTrigger, evdeRaPaymentSuccessNotifier.successFlow())
                .flatMapLatest { signalFlow { finDocsRepository.refresh() } }
                .collect {
                    updateState { copy(finDocsState = it) }
                    if (it is Fail) {
                        events.emit(
                            FinDocsManager.Event.FinDocsSyncError(
                                it.throwable
                            )
                        )
                    }
                }
        }
    }
}
