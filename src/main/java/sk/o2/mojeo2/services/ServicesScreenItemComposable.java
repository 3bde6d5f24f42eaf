/*
 * Adapts a stored LazyItemScope and click callback into a two-argument composable function that,
 * when invoked, renders ServicesScreenKt.DeviceBudgetItem with the composer it is given.
 */
package sk.o2.mojeo2.services;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServicesScreenItemComposable implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final LazyItemScope scope;

    public ServicesScreenItemComposable(LazyItemScope scope, Function0 onClick, int changed) {
        this.scope = scope;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value has bit 1 forced on before updateChangedFlags, so 4 becomes 5
        // and 5 stays 5.
        ServicesScreenKt.DeviceBudgetItem(this.scope, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
