/*
 * Adapts FinDocsScreenKt.FinDocsStateContent to a two-argument function of a Composer and an
 * Integer. The constructor captures the list state, two one-argument handlers, three no-argument
 * actions and a flags int. invoke passes all of them, unchanged, to that call together with the
 * composer.
 */
package sk.o2.mojeo2.evdera.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinDocsListContent implements Function2 {
    public final int variant;
    public final FinDocsViewModel.State state;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changedFlags;

    public FinDocsListContent(FinDocsViewModel.State state, Function1 firstHandler, Function1 secondHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every variant value, 0 or any other, leads to the same call with the same arguments, so
        // the switch does not change what is drawn.
        switch (this.variant) {
            case 0:
                // The second argument is cast to Integer only to check its type. A null or
                // non-Integer value throws before anything is drawn, and its number is never used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 before updateChangedFlags sets bit 0 of the stored flags. For
                // example, a changedFlags of 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FinDocsScreenKt.FinDocsStateContent(this.state, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FinDocsScreenKt.FinDocsStateContent(this.state, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, composer2, flags2);
                break;
        }
        // Always returns Unit.INSTANCE, so nothing from FinDocsStateContent is passed back to the
        // caller.
        return Unit.INSTANCE;
    }
}
