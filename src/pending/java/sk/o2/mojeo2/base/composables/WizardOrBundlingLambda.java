/*
 * Forwards a modifier and a boolean to WizardMetroStep when kind is 0 and to ToggleTextRow for any
 * other kind. The flags given to RecomposeScopeImplKt.a are the literals 1 for the step and 7 for
 * the row, so they are the same for every instance and do not depend on what invoke receives.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.rows.BundlingRowKt;

public final class WizardOrBundlingLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;

    public WizardOrBundlingLambda(int changed, int kind, Modifier modifier, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Number) obj2).intValue();
                WizardMetroKt.WizardMetroStep(this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            default:
                ((Number) obj2).intValue();
                BundlingRowKt.ToggleTextRow(this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.a(7));
                return Unit.a;
        }
    }
}
