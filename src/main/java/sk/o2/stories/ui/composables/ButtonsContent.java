/*
 * Re-runs the StoryButtons composable with the modifier, item list, flag and click handler it was
 * built with. It acts as a Compose restart lambda over a Composer and a changed Integer, and its
 * result is always Unit.
 */
package sk.o2.stories.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final boolean flag;
    public final Function1 onClick;
    public final int changed;

    public ButtonsContent(Modifier modifier, List list, boolean flag, Function1 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = list;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        Function1 onClick = this.onClick;
        List list = this.items;
        boolean flag = this.flag;
        int changed = this.changed;
        // All three branches call StoryButtons with the same arguments, so variant has no effect
        // on the outcome.
        switch (i) {
            case 0:
                ((Integer) changedArg).getClass();
                // The stored changed mask is kept and its lowest bit is set, so 4 becomes 5, for
                // example. The replay is then forced while the other parameter bits survive. The
                // Integer argument is only null-checked through getClass().
                ButtonsKt.StoryButtons(modifier, list, flag, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                ButtonsKt.StoryButtons(modifier, list, flag, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                ButtonsKt.StoryButtons(modifier, list, flag, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
