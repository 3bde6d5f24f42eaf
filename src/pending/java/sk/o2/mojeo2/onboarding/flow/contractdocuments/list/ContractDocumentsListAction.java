/*
 * Defers a document callback as a no-argument function. invoke passes the stored id to the
 * callback, wrapped in a ReadOnlyDocument.DocumentId for kind 1 and as the raw String for kind 0
 * or any other kind.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument;

public final class ContractDocumentsListAction implements Function0 {

    // Selects whether the id is passed raw or wrapped in a DocumentId
    public final int kind;
    public final String documentId;
    public final Function1 callback;

    public ContractDocumentsListAction(int kind, String documentId, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.documentId = documentId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.documentId);
                return Unit.INSTANCE;
            }
            case 1: {
                // Each call builds a fresh DocumentId around the same String, so kind 1 with id
                // "a" hands the callback a new DocumentId("a") every time rather than "a" itself.
                ReadOnlyDocument.DocumentId id = new ReadOnlyDocument.DocumentId(this.documentId);
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.documentId);
                return Unit.INSTANCE;
            }
        }
    }
}
