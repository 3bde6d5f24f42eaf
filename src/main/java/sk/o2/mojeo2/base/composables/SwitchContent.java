/*
 * Keeps the checked and enabled states, the change callback and both flag words of one Switch
 * call, and issues that call again on the Composer given to invoke. Every field is final, so a
 * switch with a different checked value needs a new instance.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchContent(boolean checked, boolean enabled, Function1 onCheckedChange, int changed, int defaults) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the changed flags are adjusted: bit 0 is set, so 2 becomes 3, before
        // updateChangedFlags. The default mask is forwarded exactly as captured.
        SwitchKt.Switch(this.checked, this.enabled, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
