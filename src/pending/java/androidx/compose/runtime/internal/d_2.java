/*
 * Replays one of several composable calls with arguments stored at construction. Each instance
 * holds a selector, a target, six captured values, a flag word and, on the Stories path, a
 * defaults mask. Invoke receives a Composer and an Integer, lets the selector choose a branch,
 * casts the stored values as that branch needs and calls the composable with the composer and
 * flags derived from the stored word. Invoke writes no field, so repeated calls replay the same
 * arguments, and each call returns Unit.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEventWithContent;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationScreenKt;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationViewModel;
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnScreenKt;
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnViewModel;
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionViewModel;
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutScreenKt;
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsScreenKt;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel;
import sk.o2.mojeo2.services.ServicesScreenKt;
import sk.o2.mojeo2.services.Status;
import sk.o2.mojeo2.services.Tab;
import sk.o2.mojeo2.services.detail.composables.DetailHeaderKt;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeScreenKt;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeViewModel;
import sk.o2.stories.ui.StoriesScreenKt;
import sk.o2.stories.ui.StoriesViewModelState;

/**
 * Restart lambda for composables taking seven values plus the composer and one flag word.
 * Selectors 1 to 8 each map to one screen or header, and anything else runs the default Stories
 * branch. Casts happen only in the chosen branch, so a value that does not match its selector
 * throws ClassCastException on invoke.
 */
public final class d_2 implements Function2 {
    /**
     * Values 1 to 8 pick their own case and 0 forwards to a ComposableLambdaImpl; any other value
     * falls to the Stories default, so there is no error path for an unknown selector.
     */
    public final int selector;
    /**
     * Required type depends on the selector: a ComposableLambdaImpl for 0, a String for 1 and 2, a
     * List for 7, and a screen state object for 3 to 6, 8 and the default.
     */
    public final Object target;
    /**
     * captured1 to captured6 fill the next six parameters in slot order; for selector 0 they are
     * handed to the lambda uncast.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    /**
     * Each branch derives the outgoing flags from this stored word, never from the Integer given
     * to invoke, so every invoke of one instance passes the same flags.
     */
    public final int changedFlags;
    /**
     * Read only by the default branch, as the last StoriesScreen argument. Only the Stories
     * constructor writes it; instances from the general constructor keep the int default of 0.
     */
    private int defaultsMask;

    /**
     * General constructor: target, six captured values, the flag word, then the selector. The flag
     * word is stored exactly as passed.
     */
    public d_2(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5,
            Object obj6,
            Object obj7,
            int changed,
            int i) {
        // Arguments map to fields in order, so obj becomes target and obj2 to obj7 become
        // captured1 to captured6, while the trailing int i becomes selector. defaultsMask is not
        // set here, so an i outside 0 to 8 runs the Stories branch with a mask of 0.
        this.selector = i;
        this.target = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
        this.captured6 = obj7;
        this.changedFlags = changed;
    }

    /**
     * This constructor always sets selector 9. Because there is no case 9, instances built here
     * run the default branch and must hold the Stories state and callbacks. The first int is the
     * caller's changed flags and the second the defaults mask, as in the other restart lambdas.
     */
    public d_2(
            StoriesViewModelState state,
            Function0 onBack,
            Function0 onRetryClick,
            Function1 onStoryVisible,
            Function1 onStoryShown,
            Function1 onOpenLinkRequest,
            Function1 onAnalyticsRequest,
            int changed,
            int defaults) {
        // Fields are filled in the order the default branch reads them back, so onBack is stored
        // in captured1 and later passed as the screen's onClose argument.
        this.selector = 9;
        this.target = state;
        this.captured1 = onBack;
        this.captured2 = onRetryClick;
        this.captured3 = onStoryVisible;
        this.captured4 = onStoryShown;
        this.captured5 = onOpenLinkRequest;
        this.captured6 = onAnalyticsRequest;
        this.changedFlags = changed;
        // This is the only write to defaultsMask in the class; invoke reads it but never changes
        // it.
        this.defaultsMask = defaults;
    }

    /**
     * The Integer argument is only cast: its value is discarded, and a null or non-Integer
     * argument throws before the composable is called, since each branch checks it after its own
     * casts but before its call. Java casts let null through, so a null stored in any slot is not
     * caught here and reaches the composable unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector picks which composable this lambda restarts.
        switch (this.selector) {
            // Selector 0 forwards the six captured values to the ComposableLambdaImpl held as
            // target. Bit 0 is set on the already-updated flags.
            case 0:
                {
                    // Only the target is cast in this branch; the six captured values go to the
                    // seven-argument invoke as plain Objects.
                    ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.target;
                    // In every branch the Composer comes from the first invoke argument and is
                    // passed straight through without being stored.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The other branches pass changedFlags | 1 into updateChangedFlags instead:
                    // with changedFlags 6, this branch passes updateChangedFlags(6) | 1 while they
                    // pass updateChangedFlags(7).
                    composableLambda.invoke(
                            this.captured1,
                            this.captured2,
                            this.captured3,
                            this.captured4,
                            this.captured5,
                            this.captured6,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                    break;
                }
            // The target is a String, not a state object. Strings, a Status and a Set are cast
            // here; the Set's element type is not checked.
            case 1:
                {
                    // productName, price, title and code are all Strings, so their casts cannot
                    // catch a swap among them; only their slots keep them apart.
                    String productName = (String) this.target;
                    Status status = (Status) this.captured1;
                    String price = (String) this.captured2;
                    Set tags = (Set) this.captured3;
                    String title = (String) this.captured4;
                    String code = (String) this.captured5;
                    Function1 onManagedDetailClick = (Function1) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Branches 1 to 8 and the default compute flags as
                    // updateChangedFlags(changedFlags | 1): a stored 0 gives
                    // updateChangedFlags(1), a stored 4 gives updateChangedFlags(5), and an odd
                    // word such as 5 goes in unchanged.
                    DetailHeaderKt.DetailHeader(
                            productName,
                            status,
                            price,
                            tags,
                            title,
                            code,
                            onManagedDetailClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            // A String target is followed by a Price and a SaveIbanSection. Order matters because
            // the three Function0 callbacks after them share one type. Swapping them would still
            // compile and cast, but would misroute clicks.
            case 2:
                {
                    String code = (String) this.target;
                    // The Price cast checks only captured1; orderNumber is a String like the
                    // target, so those two can be swapped without a cast failing.
                    Price priceTotal = (Price) this.captured1;
                    String orderNumber = (String) this.captured2;
                    CashbackClaimConfirmationViewModel.State.SaveIbanSection saveIban = (CashbackClaimConfirmationViewModel.State.SaveIbanSection) this.captured3;
                    Function0 onCurrentApplicationShareClick = (Function0) this.captured4;
                    Function0 onPermanentApplicationShareClick = (Function0) this.captured5;
                    Function0 onReturnToDashboard = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This call, like every branch but the default, takes no defaults mask, so the
                    // value of defaultsMask has no effect here.
                    CashbackClaimConfirmationScreenKt.CashbackClaimConfirmationScreen(
                            code,
                            priceTotal,
                            orderNumber,
                            saveIban,
                            onCurrentApplicationShareClick,
                            onPermanentApplicationShareClick,
                            onReturnToDashboard,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 3:
                {
                    // Three Function1 callbacks fill captured1 to captured3 and three Function0
                    // callbacks fill captured4 to captured6, so a swap inside either group passes
                    // every cast and only a swap across the groups can fail one.
                    InvoiceDeliveryMsisdnViewModel.State state = (InvoiceDeliveryMsisdnViewModel.State) this.target;
                    Function1 onSearchClick = (Function1) this.captured1;
                    Function1 onMsisdnChanged = (Function1) this.captured2;
                    Function1 onResultClick = (Function1) this.captured3;
                    Function0 onChangeClick = (Function0) this.captured4;
                    Function0 onConfirmationDialogOkClick = (Function0) this.captured5;
                    Function0 onConfirmationDialogCancelClick = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    InvoiceDeliveryMsisdnScreenKt.InvoiceDeliveryMsisdnScreen(
                            state,
                            onSearchClick,
                            onMsisdnChanged,
                            onResultClick,
                            onChangeClick,
                            onConfirmationDialogOkClick,
                            onConfirmationDialogCancelClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            // All six captured values here are Function0, so no cast catches a wrong order. Their
            // position alone decides which click each one handles.
            case 4:
                {
                    DocumentTypeSelectionViewModel.State state = (DocumentTypeSelectionViewModel.State) this.target;
                    Function0 onPhysicalPersonClick = (Function0) this.captured1;
                    Function0 onSelfEmployedClick = (Function0) this.captured2;
                    Function0 onLegalEntityClick = (Function0) this.captured3;
                    Function0 onContinueClick = (Function0) this.captured4;
                    Function0 onCancellationClick = (Function0) this.captured5;
                    Function0 onExitDialogButtonClick = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    DocumentTypeSelectionScreenKt.DocumentTypeSelectionScreen(
                            state,
                            onPhysicalPersonClick,
                            onSelfEmployedClick,
                            onLegalEntityClick,
                            onContinueClick,
                            onCancellationClick,
                            onExitDialogButtonClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 5:
                {
                    // Only captured1 is a Function1; the five Function0 callbacks after it can be
                    // swapped among themselves without any cast failing.
                    BuyOutViewModel.State state = (BuyOutViewModel.State) this.target;
                    Function1 buyOutClicked = (Function1) this.captured1;
                    Function0 layoutClick = (Function0) this.captured2;
                    Function0 onInfoClick = (Function0) this.captured3;
                    Function0 incomeCancelClick = (Function0) this.captured4;
                    Function0 buyOutRetryClick = (Function0) this.captured5;
                    Function0 handleUnhandledError = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    BuyOutScreenKt.BuyOutScreen(
                            state,
                            buyOutClicked,
                            layoutClick,
                            onInfoClick,
                            incomeCancelClick,
                            buyOutRetryClick,
                            handleUnhandledError,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 6:
                {
                    // captured1, captured3 and captured5 are Function1 while captured2, captured4
                    // and captured6 are Function0, so a swap between two odd slots or two even
                    // slots still passes the casts.
                    EntrepreneurEditDetailsViewModel.State state = (EntrepreneurEditDetailsViewModel.State) this.target;
                    Function1 onInputSubmitClick = (Function1) this.captured1;
                    Function0 onInAppMessageShown = (Function0) this.captured2;
                    Function1 routeResultChannel = (Function1) this.captured3;
                    Function0 onOrderDocumentClick = (Function0) this.captured4;
                    Function1 onOnboardingFinished = (Function1) this.captured5;
                    Function0 errorRetryClick = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    EntrepreneurEditDetailsScreenKt.EntrepreneurEditDetailsScreen(
                            state,
                            onInputSubmitClick,
                            onInAppMessageShown,
                            routeResultChannel,
                            onOrderDocumentClick,
                            onOnboardingFinished,
                            errorRetryClick,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            // The target is the List of tabs, and the selected tab type is captured1. The
            // StateEventWithContent is forwarded without checking its content type.
            case 7:
                {
                    List tabs = (List) this.target;
                    // tabs is a raw List, so its element type is not checked here and is left to
                    // ServicesScreen; selectedTab must be a Tab.Type.
                    Tab.Type selectedTab = (Tab.Type) this.captured1;
                    StateEventWithContent serviceData = (StateEventWithContent) this.captured2;
                    Function0 onMyO2Click = (Function0) this.captured3;
                    Function1 onRetry = (Function1) this.captured4;
                    Function1 onManageClicked = (Function1) this.captured5;
                    // onMyO2Click and onTabSelected are the two Function0 slots, captured3 and
                    // captured6, and can be swapped without a cast failing, as can the Function1
                    // slots captured4 and captured5.
                    Function0 onTabSelected = (Function0) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ServicesScreenKt.ServicesScreen(
                            tabs,
                            selectedTab,
                            serviceData,
                            onMyO2Click,
                            onRetry,
                            onManageClicked,
                            onTabSelected,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            // Function0 and Function1 callbacks alternate in this branch. Passing them in the
            // wrong order throws on the cast rather than misrouting.
            case 8:
                {
                    // The state is cast first, so a wrong target throws before any callback is
                    // examined.
                    TariffChangeViewModel.State state = (TariffChangeViewModel.State) this.target;
                    Function0 contentRetryClick = (Function0) this.captured1;
                    Function1 orderRetryClick = (Function1) this.captured2;
                    Function1 rightsCheckboxClicked = (Function1) this.captured3;
                    Function0 rightsInfoClicked = (Function0) this.captured4;
                    Function0 longPressed = (Function0) this.captured5;
                    Function1 pressed = (Function1) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // contentRetryClick comes from captured1 as a Function0 and orderRetryClick
                    // from captured2 as a Function1, so the two retry callbacks differ in arity.
                    TariffChangeScreenKt.TariffChangeScreen(
                            state,
                            contentRetryClick,
                            orderRetryClick,
                            rightsCheckboxClicked,
                            rightsInfoClicked,
                            longPressed,
                            pressed,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            // Any selector outside 0 to 8 reaches this branch, including the 9 set by the Stories
            // constructor.
            default:
                {
                    // A general-constructor instance with a selector outside 0 to 8 also arrives
                    // here, so its target must then be a StoriesViewModelState and its captured
                    // values must match these six types.
                    StoriesViewModelState state = (StoriesViewModelState) this.target;
                    Function0 onClose = (Function0) this.captured1;
                    Function0 onRetryClick = (Function0) this.captured2;
                    Function1 onStoryVisible = (Function1) this.captured3;
                    Function1 onStoryShown = (Function1) this.captured4;
                    Function1 onOpenLinkRequest = (Function1) this.captured5;
                    Function1 onAnalyticsRequest = (Function1) this.captured6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This call passes the updated changedFlags first and the defaults mask given
                    // to the Stories constructor as the last argument.
                    StoriesScreenKt.StoriesScreen(
                            state,
                            onClose,
                            onRetryClick,
                            onStoryVisible,
                            onStoryShown,
                            onOpenLinkRequest,
                            onAnalyticsRequest,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                            this.defaultsMask);
                    break;
                }
        }
        // No branch returns early, so Unit.INSTANCE is returned whichever composable ran.
        return Unit.INSTANCE;
    }
}
