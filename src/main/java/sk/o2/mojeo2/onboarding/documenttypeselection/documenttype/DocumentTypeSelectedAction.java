/*
 * Binds a DocumentType to a one-argument callback as a no-argument Function0. Each invoke passes
 * that same stored type to onSelected and returns Unit.INSTANCE, discarding the callback's result.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.facereco.DocumentType;

public final class DocumentTypeSelectedAction implements Function0 {
    public final DocumentType documentType;
    public final Function1 onSelected;

    public DocumentTypeSelectedAction(Function1 onSelected, DocumentType documentType) {
        this.onSelected = onSelected;
        this.documentType = documentType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelected.invoke(this.documentType);
        return Unit.INSTANCE;
    }
}
