/*
 * Adapts one call of VelsaRioDetailScreenContent to the two-argument Kotlin function shape. The
 * state, the back and activate callbacks and the flags are all captured at construction. On invoke
 * it casts the first argument to Composer and unboxes the second as an Integer, then throws that
 * value away. It then forwards the captured values with flags derived from $$changed. Both
 * branches of the switch run identical code, so classId does not change what is drawn.
 */
package sk.o2.mojeo2.velsario.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the device insurance detail content with the captured state and click callbacks.
public final class VelsaRioDetailScreenRecomposer implements Function2 {
    public final int classId;
    public final int $$changed;
    public final VelsaRioDetailViewModel.State $state;
    public final Function0 onBackClick;
    public final Function0 onActivateClick;

    /**
     * Argument order matters: changed becomes $$changed and classId becomes classId. Swapping them turns
     * flags into a branch selector.
     */
    public VelsaRioDetailScreenRecomposer(VelsaRioDetailViewModel.State state, Function0 onBackClick, Function0 onActivateClick, int changed, int classId) {
        this.classId = classId;
        this.$state = state;
        this.onBackClick = onBackClick;
        this.onActivateClick = onActivateClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR with 1 sets bit 0 before updateChangedFlags sees the value: $$changed 4
                // becomes 5, while 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VelsaRioDetailScreenKt.VelsaRioDetailScreenContent(this.$state, this.onBackClick, this.onActivateClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VelsaRioDetailScreenKt.VelsaRioDetailScreenContent(this.$state, this.onBackClick, this.onActivateClick, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
