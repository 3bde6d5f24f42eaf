/*
 * Holds a BusinessContactDetailViewModel.State, three Function0 click callbacks and an int of
 * change flags, and when invoked with a Composer and an Integer it renders
 * BusinessContactDetailScreenKt.DetailContent with exactly those stored values. The constructor
 * fills every final field once, so each instance replays one fixed call, and invoke always returns
 * Unit.INSTANCE.
 */
package sk.o2.mojeo2.businesscontact.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BusinessContactDetailScreenInvoker implements Function2 {
    /**
     * Chooses a switch branch in invoke, but both branches make the same DetailContent call, so
     * any value gives the same result.
     */
    public final int variant;
    public final BusinessContactDetailViewModel.State state;
    public final Function0 onBackClick;
    public final Function0 onPhoneClick;
    public final Function0 onEmailClick;
    public final int changed;

    public BusinessContactDetailScreenInvoker(BusinessContactDetailViewModel.State state, Function0 onBackClick,
            Function0 onPhoneClick, Function0 onEmailClick, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onBackClick = onBackClick;
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // o must be a Composer and o1 an Integer; the unnumbered cast only checks o1's
                    // type (ClassCastException on another type, NullPointerException on null) and
                    // its value is not used.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Sets bit 0 of the stored flags before passing them to updateChangedFlags;
                    // for example changed = 4 becomes 5, while 7 already has bit 0 set and stays
                    // 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BusinessContactDetailScreenKt.DetailContent(state, onBackClick, onPhoneClick, onEmailClick,
                            composer, updatedChanged);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BusinessContactDetailScreenKt.DetailContent(state, onBackClick, onPhoneClick, onEmailClick,
                            composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
