/*
 * Stores the loading, agreed and enabled flags and three callbacks, so that a call with a Composer
 * and an Integer of changed flags can run ContractDocumentDetailScreenKt.BottomButtons again with
 * the same values. The constructor only stores its inputs, and invoke makes one forwarding call
 * and returns Unit.INSTANCE.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractDocumentDetailActionsLambda implements Function2 {
    public final boolean isAgreed;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onDisagreeClick;
    public final Function1 onPageChanged;
    public final Function0 onRetryClick;

    /**
     * The parameter order differs from the field order: isLoading comes first, and onRetryClick
     * comes before onPageChanged. The trailing int is not kept.
     */
    public ContractDocumentDetailActionsLambda(boolean isLoading, boolean isAgreed, boolean isEnabled, Function0 onDisagreeClick, Function0 onRetryClick, Function1 onPageChanged, int i) {
        this.isLoading = isLoading;
        this.isAgreed = isAgreed;
        this.isEnabled = isEnabled;
        this.onDisagreeClick = onDisagreeClick;
        this.onRetryClick = onRetryClick;
        this.onPageChanged = onPageChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Unlike the sibling lambdas, this one passes RecomposeScopeImplKt.updateChangedFlags(196609) rather than
        // updateChangedFlags(1). The incoming flags are only unboxed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(196609);
        // The six stored values are passed in constructor order. Casting composerArg throws
        // ClassCastException before BottomButtons runs if it is not a Composer.
        ContractDocumentDetailScreenKt.BottomButtons(isLoading, isAgreed, isEnabled, onDisagreeClick, onRetryClick, onPageChanged, (Composer)composerArg, updatedChanged);
        return Unit.INSTANCE;
    }
}
