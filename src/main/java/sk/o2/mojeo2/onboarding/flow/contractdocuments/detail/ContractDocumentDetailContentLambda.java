/*
 * Holds a document File, four state flags and three callbacks, and on each invoke passes them with
 * the given Composer to ContractDocumentDetailScreenKt.LoadedContent. Nothing is computed here:
 * the constructor stores its inputs, and invoke makes one forwarding call that returns
 * Unit.INSTANCE.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractDocumentDetailContentLambda implements Function2 {
    public final File file;
    public final boolean isAgreed;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isRetryVisible;
    public final Function0 onAgreeClick;
    public final Function0 onBackClick;
    public final Function0 onDocumentBottomReached;

    /**
     * The flags arrive in the order loading, agreed, enabled, retry-visible and go to
     * LoadedContent in that same order. The trailing int is not stored.
     */
    public ContractDocumentDetailContentLambda(File file, boolean isLoading, boolean isAgreed, boolean isEnabled, boolean isRetryVisible, Function0 onBackClick, Function0 onDocumentBottomReached, Function0 onAgreeClick, int i) {
        this.file = file;
        this.isLoading = isLoading;
        this.isAgreed = isAgreed;
        this.isEnabled = isEnabled;
        this.isRetryVisible = isRetryVisible;
        this.onBackClick = onBackClick;
        this.onDocumentBottomReached = onDocumentBottomReached;
        this.onAgreeClick = onAgreeClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Incoming flags are ignored apart from unboxing, which throws on null. A fixed
        // RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // The Composer is cast from the first argument, so passing any other type throws
        // ClassCastException before LoadedContent is reached.
        ContractDocumentDetailScreenKt.LoadedContent(file, isLoading, isAgreed, isEnabled, isRetryVisible, onBackClick, onDocumentBottomReached, onAgreeClick, (Composer)composerArg, updatedChanged);
        return Unit.INSTANCE;
    }
}
