/*
 * Stores every argument of MsisdnTextFieldKt.ExtendedMsisdnTextField and replays the call when
 * invoked with a Composer, returning Unit. Before the call, the stored changed mask gets bit 0 set
 * and goes through updateChangedFlags. The fields are immutable, so each invocation passes the
 * same arguments.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.validation.ValidatorStatus;

public final class MsisdnTextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ValidatorStatus validatorStatus;
    public final String secondText;
    public final int number;
    public final KeyboardActions keyboardActions;
    public final boolean flag;
    public final String thirdText;
    public final Function1 onValueChange;
    /**
     * Caller's changed mask. For example, a stored 4 becomes 5 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Fields are stored in the same order as ExtendedMsisdnTextField's parameters. Because text,
     * secondText and thirdText are all Strings, a reordering on either side would compile and
     * silently mix them up.
     */
    public MsisdnTextFieldLambda(Modifier modifier, String text, ValidatorStatus validatorStatus, String secondText, int number, KeyboardActions keyboardActions, boolean flag, String thirdText, Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.validatorStatus = validatorStatus;
        this.secondText = secondText;
        this.number = number;
        this.keyboardActions = keyboardActions;
        this.flag = flag;
        this.thirdText = thirdText;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        String text = this.text;
        ValidatorStatus validatorStatus = this.validatorStatus;
        String secondText = this.secondText;
        int number = this.number;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean flag = this.flag;
        String thirdText = this.thirdText;
        Function1 onValueChange = this.onValueChange;
        int changed = this.changed;
        // Only the mask is transformed here. Every other argument goes through exactly as it was
        // stored.
        MsisdnTextFieldKt.ExtendedMsisdnTextField(modifier, text, validatorStatus, secondText, number, keyboardActions, flag, thirdText, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
