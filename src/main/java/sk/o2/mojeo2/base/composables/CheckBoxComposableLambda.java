/*
 * Replays one CheckBoxKt.CheckBox call with a fresh Composer, passing the captured checked state
 * and the stored change bits with the force bit set.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckBoxComposableLambda implements Function2 {
    public final int changedFlags;
    public final boolean checked;

    public CheckBoxComposableLambda(int changed, boolean checked) {
        this.checked = checked;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the captured checked value is forwarded, so the replay shows the state at capture
        // time and not any later change.
        CheckBoxKt.CheckBox(this.checked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
