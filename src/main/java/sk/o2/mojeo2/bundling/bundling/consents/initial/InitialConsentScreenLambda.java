/*
 * Stores the arguments of InitialConsentAndApprovalsScreenKt.ConsentCards as a two-argument Kotlin
 * function. Calling invoke with a Composer and a boxed Integer renders ConsentCards again with the
 * same two titles, checked states and callbacks. The flags given to ConsentCards come from the
 * stored changed field, not from the Integer.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InitialConsentScreenLambda implements Function2 {
    public final boolean firstChecked;
    public final String firstTitle;
    public final Function0 onFirstToggle;
    public final Function0 onFirstInfo;
    public final boolean secondChecked;
    public final String secondTitle;
    public final Function0 onSecondToggle;
    /**
     * Flags saved at construction; invoke sets their low bit before passing them to
     * updateChangedFlags, so a stored 6 goes in as 7.
     */
    public final int changed;

    public InitialConsentScreenLambda(boolean firstChecked, String firstTitle, Function0 onFirstToggle,
            Function0 onFirstInfo, boolean secondChecked, String secondTitle, Function0 onSecondToggle, int changed) {
        this.firstChecked = firstChecked;
        this.firstTitle = firstTitle;
        this.onFirstToggle = onFirstToggle;
        this.onFirstInfo = onFirstInfo;
        this.secondChecked = secondChecked;
        this.secondTitle = secondTitle;
        this.onSecondToggle = onSecondToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        InitialConsentAndApprovalsScreenKt.ConsentCards(firstChecked, firstTitle, onFirstToggle, onFirstInfo,
                secondChecked, secondTitle, onSecondToggle, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
