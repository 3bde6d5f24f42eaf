/*
 * Holds the arguments of one ConfirmationDialog call so it can be run again later as a
 * two-argument function of a composer and a flag integer. Whatever kind holds, invoke casts the
 * first argument to Composer and ORs 1 into the stored changed flags. It passes that through
 * updateChangedFlags, calls ConfirmationDialog with the stored state and both actions, and returns
 * Unit.
 */
package sk.o2.mojeo2.bundling.removemember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoveMemberConfirmationLambda implements Function2 {
    public final int kind;
    public final RemoveConfirmationViewState state;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public RemoveMemberConfirmationLambda(RemoveConfirmationViewState state, Function0 primaryAction, Function0 secondaryAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Example: a stored changed value of 4 becomes 5 before updateChangedFlags; a
                // value that already has bit 0 set is unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoveMemberConfirmationScreenKt.ConfirmationDialog(this.state, this.primaryAction, this.secondaryAction, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoveMemberConfirmationScreenKt.ConfirmationDialog(this.state, this.primaryAction, this.secondaryAction, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
