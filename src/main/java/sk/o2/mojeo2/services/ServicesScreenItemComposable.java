package sk.o2.mojeo2.services;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ServicesListItem with the captured scope and click handler. The flags come from the
 * stored changed value with bit 0 forced on; for example, 4 becomes 5.
 */
public final class ServicesScreenItemComposable implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final LazyItemScope scope;

    public ServicesScreenItemComposable(LazyItemScope lazyItemScope, Function0 function0, int i) {
        this.scope = lazyItemScope;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ServicesScreenKt.DeviceBudgetItem(this.scope, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
