/*
 * Tracks which document attachments are downloading and whether a document sync is running, and
 * reports outcomes as one-off events. Downloads and the sync started in setup run as coroutines in
 * the base class scope on the IO dispatcher. A download adds its id to the downloading set, calls
 * the repository, removes the id, then emits a success or error event. Setup collects the sync
 * helper's results, mirroring Loading into the syncing flag and emitting an error event on Fail.
 */
package sk.o2.mojeo2.documents

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.sync.NaturalSyncHelper

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<DocumentManager>())
@ContributesIntoSet(scope = SubscriberScope::class, binding = binding<Scoped>())
public class DocumentManagerImpl(
    initialState: DocumentManager.State = DocumentManager.State(false, emptySet()),
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: DocumentRepository,
    private val documentDao: DocumentDao,
    private val naturalSyncHelper: NaturalSyncHelper,

    ) : BaseStatefulScoped<DocumentManager.State>(initialState, dispatcherProvider.io), DocumentManager {

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit suspends
     * until every current collector has received it.
     */
    override val events: MutableSharedFlow<DocumentManager.Event> = MutableSharedFlow()

    override fun downloadAttachment(documentId: DocumentId, mimeType: String) {
        scope.launch {
            // Nothing changed means this document is already being downloaded
            if (!updateState { it.copy(downloadingDocumentAttachment = it.downloadingDocumentAttachment + documentId) }) {
                return@launch
            }

            // A failed download comes back as NotOk rather than throwing, so the id is still
            // removed below.
            val result = resultOf {
                repository.downloadAttachment(documentId = documentId, mimeType = mimeType)
            }

            // Clearing the id before emitting lets a listener that reacts to the event request the
            // same document again.
            updateState { it.copy(downloadingDocumentAttachment = it.downloadingDocumentAttachment - documentId) }

            when (result) {
                is Ok -> events.emit(
                    DocumentManager.Event.DocumentDownloadSuccess(
                        documentId = documentId,
                        fileInfo = result.value,
                    )
                )
                is NotOk -> events.emit(
                    DocumentManager.Event.DocumentDownloadError(
                        documentId = documentId,
                        t = result.exception,
                    )
                )
            }
        }
    }

    override fun setup() {
        scope.launch {
            // The helper gets this subscriber's stored sync timestamp and the repository's sync as
            // the action to run.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = DocumentTtlConfigKey,
                loadSyncTimestamp = {
                    documentDao.getSyncTimestamp(subscriberId)
                },
                sync = repository::sync,
            ).collect { result ->
                updateState { it.copy(syncingDocuments = result == Loading) }
                if (result is Fail) {
                    events.emit(
                        DocumentManager.Event.DocumentSyncError(
                            t = result.throwable,
                        )
                    )
                }
            }
        }
    }
}
