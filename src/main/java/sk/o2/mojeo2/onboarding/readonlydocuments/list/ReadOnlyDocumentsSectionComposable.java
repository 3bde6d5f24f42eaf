/*
 * Bundles two strings and a selection callback into a two-argument function that draws one of two
 * composables with the Composer it is given. With kind 0, first and second are used as a document
 * id and title for ReadOnlyDocumentsScreenKt.DocumentCard. With any other kind, they are used as a
 * file type and filename for EsimCodesContainerKt.EsimCodesContainer. In both cases onSelect is
 * passed through unchanged and the call returns Unit.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.ui.esim.composables.EsimCodesContainerKt;

public final class ReadOnlyDocumentsSectionComposable implements Function2 {
    // 0 re-invokes the document card, any other value the eSIM codes container
    public final int kind;
    public final String first;
    public final String second;
    public final Function1 onSelect;

    public ReadOnlyDocumentsSectionComposable(int tag, int kind, String first, String second, Function1 onSelect) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // flagsObject is never read. Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) instead.
        switch (kind) {
            case 0: {
                String documentId = this.first;
                String title = this.second;
                // updateChangedFlags(1) produces a fixed flags value, so the flags the card
                // receives never depend on the caller's second argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadOnlyDocumentsScreenKt.DocumentCard(documentId, title, this.onSelect, composer, changedFlags);
                break;
            }
            default: {
                String fileType = this.first;
                String filename = this.second;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EsimCodesContainerKt.EsimCodesContainer(fileType, filename, this.onSelect, composer, changedFlags);
                break;
            }
        }
        // Unit is returned whichever branch ran, as the Function2 contract expects.
        return Unit.INSTANCE;
    }
}
