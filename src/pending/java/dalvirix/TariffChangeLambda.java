/*
 * Composable callback that packs the arguments for one of three composables into shared untyped
 * fields and unpacks them with casts in invoke. Each constructor fixes kind. The
 * String-and-Function3 constructor sets 0 for TitledCard, the two-Function0 constructor sets 1 for
 * WizardLayout, and the Integer-and-Function0 constructor sets 2 for ActionCard. Because a field's
 * meaning depends on kind, each field must be read only with the type its constructor stored.
 */
package dalvirix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sk.o2.mojeo2.base.composables.WizardMetroKt;
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardScreenKt;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt;

public final class TariffChangeLambda implements Function2 {
    public final int kind;
    public final int intArg;
    /**
     * flags and changed swap roles. Kinds 0 and 2 set bit 1 on flags, pass it through
     * updateChangedFlags and hand changed over unchanged. Kind 1 treats changed as the mask and
     * passes flags as WizardLayout's second int.
     */
    public final int flags;
    public final Object arg0;
    public final Object arg1;
    /**
     * Holds a Modifier for kinds 0 and 2 but the first Function0 action for kind 1, which is why
     * it is typed Object.
     */
    public final Object modifier;
    /**
     * Holds a Function3 content for kind 0 and a Function0 for kinds 1 and 2, so it is typed as
     * the common Function supertype.
     */
    public final Function callback;
    public final int changed;

    public TariffChangeLambda(int intArg, int flags, String firstText, String secondText, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 1;
        this.intArg = intArg;
        this.flags = flags;
        this.arg0 = firstText;
        this.arg1 = secondText;
        this.modifier = firstAction;
        this.callback = secondAction;
        this.changed = changed;
    }

    public TariffChangeLambda(Modifier modifier, int intArg, Integer firstValue, Integer secondValue, Function0 action, int flags, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.intArg = intArg;
        this.arg0 = firstValue;
        this.arg1 = secondValue;
        this.callback = action;
        this.flags = flags;
        this.changed = changed;
    }

    public TariffChangeLambda(Modifier modifier, String title, String subtitle, int intArg, Function3 content, int flags, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.arg0 = title;
        this.arg1 = subtitle;
        this.intArg = intArg;
        this.callback = (Function) content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.arg0;
                String subtitle = (String) this.arg1;
                int intArg = this.intArg;
                Function3 content = (Function3) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, flags = 6 becomes updateChangedFlags(7), while changed goes to
                // TitledCard unchanged as the last argument.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed = this.changed;
                CommonKt.TitledCard(modifier, title, subtitle, intArg, content, composer, updateChangedFlags, changed);
                break;
            }
            case 1: {
                int intArg = this.intArg;
                String firstText = (String) this.arg0;
                String secondText = (String) this.arg1;
                Function0 firstAction = (Function0) this.modifier;
                Function0 secondAction = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 takes its mask from changed instead, because flags already went in as the
                // second positional int.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WizardMetroKt.WizardLayout(intArg, this.flags, firstText, secondText, firstAction, secondAction, composer, updateChangedFlags);
                break;
            }
            // Reached for kind 2, the only other value the constructors set.
            default: {
                Modifier modifier = (Modifier) this.modifier;
                Integer firstValue = (Integer) this.arg0;
                Integer secondValue = (Integer) this.arg1;
                int intArg = this.intArg;
                Function0 action = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed = this.changed;
                IntroDashboardScreenKt.ActionCard(modifier, intArg, firstValue, secondValue, action, composer, updateChangedFlags, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
