/*
 * Reducer over DocumentManager.State that adds or removes one DocumentId in the set of documents
 * whose attachment is downloading, always keeping the syncing documents as they are; variant picks
 * add or remove.
 */
package sk.o2.mojeo2.documents;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class DocumentSelectionReducer implements Function1 {
    // 0 adds the document to the downloading set, any other value removes it.
    public final int variant;
    public final DocumentId documentId;

    public DocumentSelectionReducer(DocumentId documentId, int variant) {
        this.variant = variant;
        this.documentId = documentId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DocumentManager.State it = (DocumentManager.State) obj;
                Set set = it.getDownloadingDocumentAttachment();
                DocumentId documentId = this.documentId;
                // When the id is already present no copy is made and the same State instance is
                // returned.
                return !set.contains(documentId) ? it.copy(it.getSyncingDocuments(), SetsKt.plus(it.getDownloadingDocumentAttachment(), documentId)) : it;
            default:
                DocumentManager.State it2 = (DocumentManager.State) obj;
                // Removal always copies, even when the id was absent; SetsKt.minus then gives a
                // set with the same elements.
                return it2.copy(it2.getSyncingDocuments(), SetsKt.minus(it2.getDownloadingDocumentAttachment(), this.documentId));
        }
    }
}
