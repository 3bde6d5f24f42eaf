/*
 * Replays one ConsentCardKt.ConsentCard call with a fresh Composer. It uses the title,
 * description, primary text, the checked, enabled and expanded flags, a click handler and a
 * checked-change handler captured at construction. It is the nine-parameter counterpart of the
 * link variant, without secondary text or a details handler, so one change int suffices. The
 * stored change bits get the force bit and are adjusted on each invoke.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentCardOptionComposableLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean checked;
    public final String description;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function1 onViewCheckedChange;
    public final String primaryText;
    public final String title;

    public ConsentCardOptionComposableLambda(Modifier modifier, String title, String description, String primaryText, boolean checked, boolean enabled, boolean expanded, Function0 onClick, Function1 onViewCheckedChange, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.primaryText = primaryText;
        this.checked = checked;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onViewCheckedChange = onViewCheckedChange;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // As in the link variant, checked moves from before enabled and expanded in the
        // constructor to after them in this call; reordering must keep the booleans matched.
        ConsentCardKt.ConsentCard(this.modifier, this.title, this.description, this.primaryText, this.enabled, this.expanded, this.checked, this.onClick, this.onViewCheckedChange, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
