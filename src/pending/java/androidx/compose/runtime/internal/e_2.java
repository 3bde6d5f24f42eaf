/*
 * Runs a composable call again from captured arguments when invoked with a Composer and a boxed
 * Integer. invoke switches on the selector. For 0 it calls the target as a ComposableLambdaImpl
 * with twelve captured values and two flag words. For any other value it treats the target as
 * TariffSelectionViewModel.State and calls TariffSelectionScreen with the twelve callbacks. Both
 * paths recompute their flags from the two stored ints on each call.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionScreenKt;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel;

public final class e_2 implements Function2 {
    public final int selector;
    public final Object target;
    public final Object captured1;
    /**
     * Declared out of numeric order, but the constructor maps obj2 to obj13 onto captured1 to
     * captured12 in sequence, and invoke passes them in that sequence.
     */
    public final Object captured10;
    public final Object captured11;
    public final Object captured12;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final int changedFlags;
    /**
     * The second flags word; both branches pass it through updateChangedFlags with no bit forced
     * on.
     */
    public final int changedFlags1;

    /**
     * The three ints come last as changed, changed1 and the selector, in that order; swapping them
     * at a call site changes the branch or the flags with no error.
     */
    public e_2(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5,
            Object obj6,
            Object obj7,
            Object obj8,
            Object obj9,
            Object obj10,
            Object obj11,
            Object obj12,
            Object obj13,
            int changed,
            int changed1,
            int i) {
        this.selector = i;
        this.target = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
        this.captured6 = obj7;
        this.captured7 = obj8;
        this.captured8 = obj9;
        this.captured9 = obj10;
        this.captured10 = obj11;
        this.captured11 = obj12;
        this.captured12 = obj13;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector picks which composable this lambda restarts.
        switch (this.selector) {
            case 0:
                {
                    ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.target;
                    // The boxed Integer is only checked by the cast and unboxing; null or a
                    // non-Integer throws, and the value itself is unused.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Only the first word gets the lowest bit, ORed after updateChangedFlags;
                    // changedFlags 2 gives updateChangedFlags(2) | 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                    int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                    composableLambda.invoke(
                            this.captured1,
                            this.captured2,
                            this.captured3,
                            this.captured4,
                            this.captured5,
                            this.captured6,
                            this.captured7,
                            this.captured8,
                            this.captured9,
                            this.captured10,
                            this.captured11,
                            this.captured12,
                            composer,
                            changed,
                            changed1);
                    break;
                }
            default:
                {
                    // Taken for any selector but 0. captured3 is cast to Function2, the only
                    // two-argument callback of the twelve; the others must match the Function1 or
                    // Function0 casts below.
                    TariffSelectionViewModel.State state = (TariffSelectionViewModel.State) this.target;
                    Function1 noInternetConnectionClicked = (Function1) this.captured1;
                    Function1 showAvailableTariffsChanged = (Function1) this.captured2;
                    Function2 onFilterClicked = (Function2) this.captured3;
                    Function0 onPartnersWithVouchersClicked = (Function0) this.captured4;
                    Function0 onSortByClicked = (Function0) this.captured5;
                    Function1 onOnboardingAsSoloClick = (Function1) this.captured6;
                    Function1 onOnboardingAsSecondaryClick = (Function1) this.captured7;
                    Function0 onOrderRetryClick = (Function0) this.captured8;
                    Function0 onContentRetryClick = (Function0) this.captured9;
                    Function1 onSortingTypeSelected = (Function1) this.captured10;
                    Function0 onFilterChipClick = (Function0) this.captured11;
                    Function0 onResetFiltersClick = (Function0) this.captured12;
                    // getClass serves the same check as intValue in case 0: null throws
                    // NullPointerException and the number is not used.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The lowest bit is set before updateChangedFlags, the reverse of case 0;
                    // changedFlags 2 is passed as updateChangedFlags(3).
                    TariffSelectionScreenKt.TariffSelectionScreen(
                            state,
                            noInternetConnectionClicked,
                            showAvailableTariffsChanged,
                            onFilterClicked,
                            onPartnersWithVouchersClicked,
                            onSortByClicked,
                            onOnboardingAsSoloClick,
                            onOnboardingAsSecondaryClick,
                            onOrderRetryClick,
                            onContentRetryClick,
                            onSortingTypeSelected,
                            onFilterChipClick,
                            onResetFiltersClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                    break;
                }
        }
        // Returns Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }
}
