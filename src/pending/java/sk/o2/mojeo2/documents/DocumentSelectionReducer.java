package sk.o2.mojeo2.documents;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Reducer over DocumentManager.State that touches only the downloadingDocumentAttachment set of
 * one document.
 */
public final class DocumentSelectionReducer implements Function1 {
    // 0 adds the document to the downloading set, any other value removes it.
    public final int variant;
    public final DocumentId documentId;

    public DocumentSelectionReducer(DocumentId documentId, int i) {
        this.variant = i;
        this.documentId = documentId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DocumentManager.State it = (DocumentManager.State) obj;
                Set set = it.downloadingDocumentAttachment;
                DocumentId documentId = this.documentId;
                // An id that is already present returns the same instance with no copy. Mask 1 in
                // copy$default keeps the first field from it, so the false passed is not used.
                return !set.contains(documentId) ? DocumentManager.State.copy$default(it, false, SetsKt.g(it.downloadingDocumentAttachment, documentId), 1) : it;
            default:
                DocumentManager.State it2 = (DocumentManager.State) obj;
                // Removal always makes a copy, even when the id is not in the set.
                return DocumentManager.State.copy$default(it2, false, SetsKt.d(it2.downloadingDocumentAttachment, this.documentId), 1);
        }
    }
}
