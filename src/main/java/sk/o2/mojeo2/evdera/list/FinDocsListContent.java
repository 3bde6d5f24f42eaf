package sk.o2.mojeo2.evdera.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes finDocsContent with the captured state, handlers and actions. Both variants make the
 * identical call, so the variant value changes nothing here.
 */
public final class FinDocsListContent implements Function2 {
    public final int variant;
    public final FinDocsViewModel.State state;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changedFlags;

    public FinDocsListContent(FinDocsViewModel.State state, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = i2;
        this.state = state;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        // Note the argument order: changedFlags is the seventh constructor parameter and variant
        // the last.
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before the call: stored flags 6 become 7, and 0
                // becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FinDocsScreenKt.FinDocsStateContent(this.state, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FinDocsScreenKt.FinDocsStateContent(this.state, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
