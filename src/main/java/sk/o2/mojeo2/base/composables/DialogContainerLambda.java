/*
 * Holds every argument of one DialogContainer call and, when invoked with a composer, calls
 * DialogContainer again with those same values. The flags it forwards come from the stored
 * changedFlags and defaultFlags, not from the second argument of invoke.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContainerLambda implements Function2 {
    public final String title;
    public final Function3 icon;
    public final String subtitle;
    public final String message;
    public final String buttonLabel;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final Function3 extraContent;
    /**
     * Flags of the original call. Each invoke sets the low bit before handing them to
     * updateChangedFlags, so a stored 4 is passed in as 5.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DialogContainerLambda(String title, Function3 icon, String subtitle, String message, String buttonLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, boolean primaryEnabled, boolean secondaryEnabled, Function3 extraContent, int changedFlags, int defaultFlags) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 0 goes in the slot between the recomputed changed flags and defaultFlags, so
        // that slot never carries a stored value.
        DialogContainerKt.DialogContainer(this.title, this.icon, this.subtitle, this.message, this.buttonLabel, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.primaryEnabled, this.secondaryEnabled, this.extraContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
