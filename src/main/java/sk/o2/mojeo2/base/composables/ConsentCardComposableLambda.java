/*
 * Replays one ConsentCardKt.ConsentCardWithLink call with a fresh Composer, using the texts, flags
 * and three callbacks captured at construction. The call takes eleven parameters, so its change
 * bits span two ints. Only the first int receives the force bit. Both go through
 * updateChangedFlags before being passed along with the untouched defaults mask.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentCardComposableLambda implements Function2 {
    public final int changedFlags;
    /**
     * Change bits for the parameters past the tenth, here only onDetailsClick, because one Compose
     * change int holds flags for at most ten parameters.
     */
    public final int changedFlags1;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean checked;
    public final String description;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDetailsClick;
    public final Function1 onViewCheckedChange;
    public final String primaryText;
    public final String secondaryText;
    public final String title;

    public ConsentCardComposableLambda(Modifier modifier, String title, String description, String primaryText, String secondaryText, boolean checked, boolean enabled, boolean expanded, Function0 onClick, Function1 onViewCheckedChange, Function0 onDetailsClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.checked = checked;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onViewCheckedChange = onViewCheckedChange;
        this.onDetailsClick = onDetailsClick;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No force bit here; that bit exists only in the first change int.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The constructor takes checked before enabled and expanded, but this call passes enabled,
        // expanded, checked. Keep this mapping when reordering either list, or the three booleans
        // will silently swap.
        ConsentCardKt.ConsentCardWithLink(this.modifier, this.title, this.description, this.primaryText, this.secondaryText, this.enabled, this.expanded, this.checked, this.onClick, this.onViewCheckedChange, this.onDetailsClick, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
