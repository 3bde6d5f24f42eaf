/*
 * Holds two ints and the changed flags, and on invoke calls OtherHeaderItem when kind is 0 and
 * WizardMetro for any other kind, passing the same first and second values to either. Both
 * branches set the low bit of the stored flags before RecomposeScopeImplKt.a; for example, a
 * stored 2 is passed in as 3.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderOrWizardLambda implements Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final int changedFlags;

    public HeaderOrWizardLambda(int first, int second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Number) obj2).intValue();
                int headerFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                OtherHeaderItemKt.OtherHeaderItem(this.first, this.second, (Composer) obj, headerFlags);
                break;
            default:
                ((Number) obj2).intValue();
                int wizardFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                WizardMetroKt.WizardMetro(this.first, this.second, (Composer) obj, wizardFlags);
                break;
        }
        return Unit.a;
    }
}
