/*
 * Keeps the arguments of one ScreenBody call so that a Function2 taking a composer and an Integer
 * can repeat that call later. The captured state and four callbacks are passed on unchanged. The
 * captured changed value has bit 0 set and goes through RecomposeScopeImplKt.updateChangedFlags
 * before each call.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays EditDeliveryAddressScreenKt.ScreenBody with the arguments captured at construction. Both variant
 * branches make the identical call, so the variant value does not change behaviour.
 */
public final class EditDeliveryAddressScreenRecomposer implements Function2 {
    public final int variant;
    public final EditDeliveryAddressViewModel.State state;
    public final Function1 onFieldEntered;
    public final Function0 onSaveClicked;
    public final Function1 onAddressSuggestionClicked;
    public final Function0 onBackClicked;

    /**
     * The changed value comes before variant in the parameter list. Both are stored as given and
     * never modified afterwards, since every field is final.
     */
    public EditDeliveryAddressScreenRecomposer(EditDeliveryAddressViewModel.State state, Function1 onFieldEntered, Function0 onSaveClicked, Function1 onAddressSuggestionClicked, Function0 onBackClicked, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onFieldEntered = onFieldEntered;
        this.onSaveClicked = onSaveClicked;
        this.onAddressSuggestionClicked = onAddressSuggestionClicked;
        this.onBackClicked = onBackClicked;
        this.changed = changed;
    }

    /**
     * This value is combined with 1 on each invoke: a captured 6 becomes 6 | 1 = 7, and a captured
     * 1 stays 1.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The incoming argument is only cast to Integer and null-checked through getClass,
                // so a non-Integer argument throws and its value never reaches ScreenBody.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EditDeliveryAddressScreenKt.ScreenBody(this.state, this.onFieldEntered, this.onSaveClicked, this.onAddressSuggestionClicked, this.onBackClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EditDeliveryAddressScreenKt.ScreenBody(this.state, this.onFieldEntered, this.onSaveClicked, this.onAddressSuggestionClicked, this.onBackClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
