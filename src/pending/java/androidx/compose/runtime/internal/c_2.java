/*
 * Runs one of six composable calls again, using arguments captured at construction, when given a
 * Composer and a boxed Integer. invoke switches on the stored selector. 0 calls the target as a
 * ComposableLambdaImpl with the seven captured values. 1 to 4 call OrderSummaryScreen,
 * OutroScreen, CreditSelectionScreen and ReferTabBody, and any other value calls
 * RatedEventsScreen. Each branch casts target and captured1 to captured7 to the types its call
 * expects and passes one flags word derived from changedFlags. All fields are final, so repeated
 * invocations reuse the same arguments.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryScreenKt;
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel;
import sk.o2.mojeo2.onboarding.outro.OutroScreenKt;
import sk.o2.mojeo2.onboarding.outro.OutroViewModel;
import sk.o2.mojeo2.onboarding.outro.UiState;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionScreenKt;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionViewModel;
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyKt;
import sk.o2.mojeo2.ratedevents.RatedEventsScreenKt;
import sk.o2.mojeo2.ratedevents.RatedEventsViewModel;

public final class c_2 implements Function2 {
    /**
     * Values 0 to 4 select their own case; any other value, such as 5 or -1, falls to the
     * RatedEventsScreen branch, whose casts throw ClassCastException unless the captured values
     * have those types.
     */
    public final int selector;
    /**
     * Its type depends on the selector: ComposableLambdaImpl, OrderSummaryViewModel.State,
     * UiState, CreditSelectionViewModel.State, Modifier, or RatedEventsViewModel.State for 0 to 4
     * and the default.
     */
    public final Object target;
    /**
     * captured1 to captured7 follow target positionally in the chosen call. In case 2 captured3 is
     * an OutroViewModel.State, and in case 4 captured1 to captured3 are Lists.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    /**
     * Only one flags word is kept, so every call here receives a single changed argument and no
     * defaults word.
     */
    public final int changedFlags;

    /**
     * obj becomes target, obj2 to obj8 become captured1 to captured7, changed becomes changedFlags
     * and the last int is the selector; nothing is validated.
     */
    public c_2(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5,
            Object obj6,
            Object obj7,
            Object obj8,
            int changed,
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
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector picks which composable this lambda restarts.
        switch (this.selector) {
            case 0:
                {
                    ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.target;
                    // The boxed Integer is checked by the cast and unboxing, then discarded; the
                    // stored changedFlags is used instead.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The lowest bit is ORed in after updateChangedFlags, so the value passed is
                    // always odd; with changedFlags 4 it is updateChangedFlags(4) | 1.
                    composableLambda.invoke(
                            this.captured1,
                            this.captured2,
                            this.captured3,
                            this.captured4,
                            this.captured5,
                            this.captured6,
                            this.captured7,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                    break;
                }
            case 1:
                {
                    // captured1 and captured3 are one-argument callbacks and the other five take
                    // none, as the Function1 and Function0 casts require.
                    OrderSummaryViewModel.State state = (OrderSummaryViewModel.State) this.target;
                    Function1 onSalesCodeChanged = (Function1) this.captured1;
                    Function0 onSalesCodeFocusGain = (Function0) this.captured2;
                    Function1 signDocumentClick = (Function1) this.captured3;
                    Function0 contactLinkClick = (Function0) this.captured4;
                    Function0 requestCreditClick = (Function0) this.captured5;
                    Function0 feedbackClick = (Function0) this.captured6;
                    Function0 analyticsDataEditLinkClicked = (Function0) this.captured7;
                    // getClass replaces intValue here but has the same effect: null still throws
                    // NullPointerException, the cast still rejects non-Integer values, and the
                    // number is unused.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here the lowest bit is set before updateChangedFlags, so changedFlags 4
                    // becomes updateChangedFlags(5). Cases 1 to 4 and the default all use this
                    // order.
                    OrderSummaryScreenKt.OrderSummaryScreen(
                            state,
                            onSalesCodeChanged,
                            onSalesCodeFocusGain,
                            signDocumentClick,
                            contactLinkClick,
                            requestCreditClick,
                            feedbackClick,
                            analyticsDataEditLinkClicked,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 2:
                {
                    // captured3 carries an OutroViewModel.State, so this call receives two state
                    // objects alongside six callbacks.
                    UiState uiState = (UiState) this.target;
                    Function1 buttonClick = (Function1) this.captured1;
                    Function0 backClick = (Function0) this.captured2;
                    OutroViewModel.State state = (OutroViewModel.State) this.captured3;
                    Function0 onContinue = (Function0) this.captured4;
                    Function0 clearError = (Function0) this.captured5;
                    Function0 shareClick = (Function0) this.captured6;
                    Function0 returnToHomeClick = (Function0) this.captured7;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OutroScreenKt.OutroScreen(
                            uiState,
                            buttonClick,
                            backClick,
                            state,
                            onContinue,
                            clearError,
                            shareClick,
                            returnToHomeClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 3:
                {
                    // captured3, captured4 and captured6 are one-argument callbacks; the other
                    // four take none.
                    CreditSelectionViewModel.State state = (CreditSelectionViewModel.State) this.target;
                    Function0 onFormOpened = (Function0) this.captured1;
                    Function0 onSubmit = (Function0) this.captured2;
                    Function1 onMinimumCreditValueChanged = (Function1) this.captured3;
                    Function1 onDesiredCreditValueChanged = (Function1) this.captured4;
                    Function0 onMessageShown = (Function0) this.captured5;
                    Function1 onNotificationChanged = (Function1) this.captured6;
                    Function0 onBack = (Function0) this.captured7;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CreditSelectionScreenKt.CreditSelectionScreen(
                            state,
                            onFormOpened,
                            onSubmit,
                            onMinimumCreditValueChanged,
                            onDesiredCreditValueChanged,
                            onMessageShown,
                            onNotificationChanged,
                            onBack,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 4:
                {
                    // Only this branch takes a Modifier as target. The three Lists are passed on
                    // as the same references, with no null or emptiness check here.
                    Modifier modifier = (Modifier) this.target;
                    List items = (List) this.captured1;
                    List refereeMsisdns = (List) this.captured2;
                    List invitations = (List) this.captured3;
                    Function0 onPromocodeCopyClicked = (Function0) this.captured4;
                    Function1 onPromocodeChanged = (Function1) this.captured5;
                    Function1 onSendInvitationsClicked = (Function1) this.captured6;
                    Function0 onLegalLinkClicked = (Function0) this.captured7;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags are computed before the call but follow the same order as the
                    // other screen branches: set the bit, then update.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ReferTabBodyKt.ReferTabBody(
                            modifier,
                            items,
                            refereeMsisdns,
                            invitations,
                            onPromocodeCopyClicked,
                            onPromocodeChanged,
                            onSendInvitationsClicked,
                            onLegalLinkClicked,
                            composer,
                            changed);
                    break;
                }
            default:
                {
                    // Reached for every selector outside 0 to 4, so target must then be a
                    // RatedEventsViewModel.State.
                    RatedEventsViewModel.State state = (RatedEventsViewModel.State) this.target;
                    Function0 onAnniversaryClick = (Function0) this.captured1;
                    Function0 onShowAllAchievements = (Function0) this.captured2;
                    Function0 onBack = (Function0) this.captured3;
                    Function0 onBundleHeader = (Function0) this.captured4;
                    Function1 onRatedEventItemClick = (Function1) this.captured5;
                    Function1 onSeeMoreClick = (Function1) this.captured6;
                    Function1 onAchievementClick = (Function1) this.captured7;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    RatedEventsScreenKt.RatedEventsScreen(
                            state,
                            onAnniversaryClick,
                            onShowAllAchievements,
                            onBack,
                            onBundleHeader,
                            onRatedEventItemClick,
                            onSeeMoreClick,
                            onAchievementClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
        }
        // Every branch ends here, so the lambda always yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
