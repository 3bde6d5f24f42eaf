/*
 * Replays one call to BusinessMessagesScreenKt.ScreenContent with a stored
 * BusinessMessagesViewModel.State, five callbacks and an int of change flags. The constructor
 * fills every final field once; invoke takes a Composer and an Integer, sets bit 0 of the stored
 * flags and passes them through updateChangedFlags, then returns Unit.INSTANCE. Both switch
 * branches make that same call, so variant does not change the outcome.
 */
package sk.o2.mojeo2.businessmessages.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BusinessMessagesContent implements Function2 {
    public final int variant;
    /**
     * The state snapshot this instance renders; it is final, so showing a different state needs a
     * new instance.
     */
    public final BusinessMessagesViewModel.State state;

    public BusinessMessagesContent(BusinessMessagesViewModel.State state, Function0 onSettingsClick, Function0 onBackClick,
            Function1 onFilterClick, Function1 onItemClick, Function0 onOsSettingsClick, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onSettingsClick = onSettingsClick;
        this.onBackClick = onBackClick;
        this.onFilterClick = onFilterClick;
        this.onItemClick = onItemClick;
        this.onOsSettingsClick = onOsSettingsClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    // o must be a Composer; the unnumbered cast only checks that o1 is an Integer,
                    // throwing ClassCastException otherwise or NullPointerException on null.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is forced on before updateChangedFlags: changed = 0 becomes 1 and
                    // changed = 6 becomes 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The callbacks go out in the constructor's order: settings, back, filter,
                    // item, then OS settings.
                    BusinessMessagesScreenKt.ScreenContent(this.state, this.onSettingsClick, this.onBackClick,
                            this.onFilterClick, this.onItemClick, this.onOsSettingsClick, composer, updatedChanged);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BusinessMessagesScreenKt.ScreenContent(this.state, this.onSettingsClick, this.onBackClick,
                            this.onFilterClick, this.onItemClick, this.onOsSettingsClick, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public final int changed;
    public final Function0 onBackClick;
    public final Function0 onOsSettingsClick;
    public final Function0 onSettingsClick;
    public final Function1 onFilterClick;
    public final Function1 onItemClick;
}
