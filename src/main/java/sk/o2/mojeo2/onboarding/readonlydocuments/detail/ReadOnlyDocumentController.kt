/*
 * Hosts the detail screen for one read-only document, carrying the document id through the
 * controller's Bundle. The secondary constructor writes the id under KEY_DOCUMENT_ID, and
 * createViewModel reads it back and builds the view model from the graph's factory. The controller
 * passes itself in, so the view model can pop it from its router, and renderScreen hands the view
 * model to the Compose screen.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.di.ReadOnlyDocumentDetailControllerGraph

internal class ReadOnlyDocumentController(bundle: Bundle) :
    BaseComposeController<
        ReadOnlyDocumentDetailControllerGraph,
        ReadOnlyDocumentDetailViewModel,
        >(bundle),
    ReadOnlyDocumentNavigator {

    /**
     * The id is stored as a plain string in the Bundle, so it lives in the same arguments the
     * primary constructor receives.
     */
    constructor(documentId: ReadOnlyDocument.DocumentId) : this(
        Bundle().apply { putString(KEY_DOCUMENT_ID, documentId.value) },
    )

    @Composable
    override fun ReadOnlyDocumentDetailViewModel.renderScreen() {
        ReadOnlyDocumentDetailScreen(this)
    }

    override val parentGraphClass: KClass<ReadOnlyDocumentDetailControllerGraph>
        get() = ReadOnlyDocumentDetailControllerGraph::class

    override fun createViewModel(
        parentGraph: ReadOnlyDocumentDetailControllerGraph,
        savedState: String?,
    ): ReadOnlyDocumentDetailViewModel {
        // A Bundle without the key makes checkNotNull throw IllegalStateException with this
        // message, so the view model is never built without a document.
        val documentId = checkNotNull(
            args.getString(KEY_DOCUMENT_ID)?.let {
                ReadOnlyDocument.DocumentId(it)
            },
        ) { "No read only document id defined." }
        val factory = parentGraph.readOnlyDocumentDetailViewModelFactory
        // Passing this as controller lets the view model's goBack call router.popController on
        // this exact instance.
        return ReadOnlyDocumentDetailViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            repository = factory.readOnlyDocumentRepository,
            controller = this,
            documentId = documentId,
            analyticsLogger = factory.logger,
        )
    }
}
