/*
 * Captures what the free MSISDNs setup page needs: a list, two flags, the current input text, its
 * validation status and four callbacks. When invoked with a Composer, it renders that page with
 * them. invoke unboxes and drops its Integer argument, passes a changed mask of
 * updateChangedFlags(1) and returns Unit.
 */
package setupwizard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.setupwizard.pages.FreeMsisdnsPageKt;
import sk.o2.validation.ValidatorStatus;

public final class FreeMsisdnsPageComposable implements Function2 {

    public final List msisdns;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final String input;

    public final ValidatorStatus validatorStatus;

    public final Function1 onInputChange;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function1 onSelect;

    /**
     * The trailing int is not kept. The two Function1 callbacks share a type, as do the two
     * Function0 actions, so only their positions decide which role each takes when forwarded.
     */
    public FreeMsisdnsPageComposable(List msisdns, boolean firstFlag, boolean secondFlag, String input, ValidatorStatus validatorStatus, Function1 onInputChange, Function0 firstAction, Function0 secondAction, Function1 onSelect, int ignored) {
        this.msisdns = msisdns;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.input = input;
        this.validatorStatus = validatorStatus;
        this.onInputChange = onInputChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out in field order, with the Composer and mask last.
        FreeMsisdnsPageKt.showFreeMsisdnsPage(this.msisdns, this.firstFlag, this.secondFlag, this.input, this.validatorStatus, this.onInputChange, this.firstAction, this.secondAction, this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
