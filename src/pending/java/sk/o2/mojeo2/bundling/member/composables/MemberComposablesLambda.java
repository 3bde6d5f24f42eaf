/*
 * Replays one of five composables that share the parameter shape (Modifier, Function0 callback,
 * composer, flags). Kind 0 calls showFaqCard, 1 IntroToolbar, 2 TrackedOrderRow, 3 Footer, and any
 * other value InvalidOrderSummary. Each branch ORs 1 into the stored changed flags, hands the
 * result to RecomposeScopeImplKt.a and passes what comes back as the flags argument. invoke then
 * returns Unit.a.
 */
package sk.o2.mojeo2.bundling.member.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.intro.IntroToolbarKt;
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardScreenKt;
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroScreenKt;
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryScreenKt;

public final class MemberComposablesLambda implements Function2 {
    // Selects which composable is invoked again on recomposition
    public final int kind;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changed;

    public MemberComposablesLambda(Modifier modifier, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.a(flags);
                ComposablesKt.showFaqCard(this.modifier, this.callback, composer, updatedFlags);
                break;
            }
            case 1: {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.a(flags);
                IntroToolbarKt.IntroToolbar(this.modifier, this.callback, composer, updatedFlags);
                break;
            }
            case 2: {
                // Gives the same flags as the other branches, since the OR with 1 just happens a
                // line later. For example, changed 6 becomes 7 in every branch.
                int flags = this.changed;
                int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                IntroDashboardScreenKt.TrackedOrderRow(this.modifier, this.callback, composer, updatedFlags);
                break;
            }
            case 3: {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.a(flags);
                MultiSimOrderOutroScreenKt.Footer(this.modifier, this.callback, composer, updatedFlags);
                break;
            }
            // Any kind outside 0 to 3, negatives included, ends up here.
            default: {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.a(flags);
                MultiSimOrderSummaryScreenKt.InvalidOrderSummary(this.modifier, this.callback, composer, updatedFlags);
                break;
            }
        }
        return Unit.a;
    }
}
