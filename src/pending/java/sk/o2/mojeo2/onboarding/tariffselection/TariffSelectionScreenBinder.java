/*
 * Connects TariffSelectionViewModel to the tariff selection UI as a composable body chosen by
 * variant. Variant 0 observes the view model's mutableState and remembers one bound function
 * reference for each of twelve view model actions. It then passes the state and those handlers to
 * TariffSelectionScreenKt.TariffSelectionScreenLayout. Any other variant re-enters
 * TariffSelectionScreenKt.TariffSelectionScreenWithViewModel with the same view model. The
 * remembered handlers live in the composer's slots, so every run must read them in the same order.
 */
package sk.o2.mojeo2.onboarding.tariffselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Compose invokes this as a two-argument function, passing the Composer first and then the integer
 * changed mask.
 */
public final class TariffSelectionScreenBinder implements Function2 {
    /**
     * A value of 0 renders the layout from state; any other value delegates to
     * TariffSelectionScreenWithViewModel.
     */
    public final int variant;
    /**
     * Owns the state and all the action methods that the remembered handlers are bound to.
     */
    public final TariffSelectionViewModel viewModel;

    /**
     * Creates the variant that renders the full layout from the view model's state.
     */
    public TariffSelectionScreenBinder(TariffSelectionViewModel tariffSelectionViewModel) {
        this.variant = 0;
        this.viewModel = tariffSelectionViewModel;
    }

    // Always builds the variant that re-enters the view model screen; the int argument is ignored.
    public TariffSelectionScreenBinder(TariffSelectionViewModel tariffSelectionViewModel, int i) {
        this.variant = 1;
        this.viewModel = tariffSelectionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        TariffSelectionViewModel tariffSelectionViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs only if composer.p accepts the changed mask; otherwise composer.E
                // in the else branch skips the group and keeps the last output.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // SnapshotStateKt.b subscribes this body to mutableState, so a new state value
                    // makes Compose run the body again and hand the fresh State to the layout.
                    TariffSelectionViewModel.State state =
                            (TariffSelectionViewModel.State)
                                    SnapshotStateKt.b(tariffSelectionViewModel.mutableState, composer)
                                            .getValue();
                    // composer.z reports whether the view model differs from the value recorded
                    // last time, and composer.x reads the next slot. A new function reference is
                    // built only when the view model changed or the slot still holds the
                    // Composer.Companion.a marker, and composer.q then stores it. With a stable
                    // view model the same reference is reused, so the layout sees equal callbacks
                    // across runs.
                    boolean itemClickChanged = composer.z(tariffSelectionViewModel);
                    Object itemClick = composer.x();
                    // This marker is what an unfilled slot holds, so comparing against it catches
                    // the very first composition.
                    Object empty = Composer.Companion.a;
                    if (itemClickChanged || itemClick == empty) {
                        // The first argument is the arity of the bound method; it is 1 here
                        // because itemClick takes a TariffId.
                        itemClick = new TariffSelectionScreenKt$TariffSelectionScreen$1$1$1(
                                1,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "itemClick",
                                "itemClick(Lsk/o2/tariff/TariffId;)V",
                                0);
                        // Storing the reference lets later runs skip construction; without this
                        // call every run would build a new handler object.
                        composer.q(itemClick);
                    }
                    // The reference is cast to KFunction here and later to Function1, matching the
                    // arity given above.
                    KFunction onItemClick = (KFunction) itemClick;
                    // Each following block repeats the same check against its own slot. The blocks
                    // must keep their order, because composer.x reads slots by position, and
                    // swapping two blocks would give one handler the reference stored for another.
                    boolean subscriptionsChanged = composer.z(tariffSelectionViewModel);
                    Object subscriptionsClicked = composer.x();
                    if (subscriptionsChanged || subscriptionsClicked == empty) {
                        subscriptionsClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$2$1(
                                1,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "subscriptionsClicked",
                                "subscriptionsClicked(Lsk/o2/tariff/TariffId;)V",
                                0);
                        composer.q(subscriptionsClicked);
                    }
                    KFunction onSubscriptionsClick = (KFunction) subscriptionsClicked;
                    boolean promotionHighlightChanged = composer.z(tariffSelectionViewModel);
                    Object promotionHighlightClicked = composer.x();
                    if (promotionHighlightChanged || promotionHighlightClicked == empty) {
                        // The arity is 2 because promotionHighlightClicked takes both a TariffId
                        // and a PromotionId, so the result is passed on as a Function2.
                        promotionHighlightClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$3$1(
                                2,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "promotionHighlightClicked",
                                "promotionHighlightClicked(Lsk/o2/tariff/TariffId;Lsk/o2/mojeo2/promotion/PromotionId;)V",
                                0);
                        composer.q(promotionHighlightClicked);
                    }
                    KFunction onPromotionHighlightClick = (KFunction) promotionHighlightClicked;
                    boolean continueChanged = composer.z(tariffSelectionViewModel);
                    Object continueClicked = composer.x();
                    if (continueChanged || continueClicked == empty) {
                        // Actions that take no argument, such as continueClicked, are bound with
                        // arity 0 and passed on as Function0.
                        continueClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$4$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "continueClicked",
                                "continueClicked()V",
                                0);
                        composer.q(continueClicked);
                    }
                    KFunction onContinueClick = (KFunction) continueClicked;
                    boolean backChanged = composer.z(tariffSelectionViewModel);
                    Object backClicked = composer.x();
                    if (backChanged || backClicked == empty) {
                        // backClicked is remembered like the others and is passed to the layout as
                        // the back handler.
                        backClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$5$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "backClicked",
                                "backClicked()V",
                                0);
                        composer.q(backClicked);
                    }
                    KFunction onBackClick = (KFunction) backClicked;
                    boolean tooltipChanged = composer.z(tariffSelectionViewModel);
                    Object tooltipClicked = composer.x();
                    if (tooltipChanged || tooltipClicked == empty) {
                        // tooltipClicked takes a TariffItemSellingPoint tooltip, so it is bound
                        // with arity 1.
                        tooltipClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$6$1(
                                1,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "tooltipClicked",
                                "tooltipClicked(Lsk/o2/mojeo2/tariffdetails/ui/TariffItemSellingPoint$Tooltip;)V",
                                0);
                        composer.q(tooltipClicked);
                    }
                    KFunction onTooltipClick = (KFunction) tooltipClicked;
                    boolean tariffFilterChanged = composer.z(tariffSelectionViewModel);
                    Object tariffFilterClicked = composer.x();
                    if (tariffFilterChanged || tariffFilterClicked == empty) {
                        // tariffFilterClicked takes the filter type from State, so it is bound
                        // with arity 1.
                        tariffFilterClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$7$1(
                                1,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "tariffFilterClicked",
                                "tariffFilterClicked(Lsk/o2/mojeo2/onboarding/tariffselection/TariffSelectionViewModel$State$TariffFilter$Type;)V",
                                0);
                        composer.q(tariffFilterClicked);
                    }
                    KFunction onTariffFilterClick = (KFunction) tariffFilterClicked;
                    boolean callMeBackChanged = composer.z(tariffSelectionViewModel);
                    Object callMeBackClicked = composer.x();
                    if (callMeBackChanged || callMeBackClicked == empty) {
                        callMeBackClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$8$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "callMeBackClicked",
                                "callMeBackClicked()V",
                                0);
                        composer.q(callMeBackClicked);
                    }
                    KFunction onCallMeBackClick = (KFunction) callMeBackClicked;
                    boolean retryLoadChanged = composer.z(tariffSelectionViewModel);
                    Object retryLoadClicked = composer.x();
                    if (retryLoadChanged || retryLoadClicked == empty) {
                        // retryLoadClicked takes no argument and is bound with arity 0.
                        retryLoadClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$9$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "retryLoadClicked",
                                "retryLoadClicked()V",
                                0);
                        composer.q(retryLoadClicked);
                    }
                    KFunction onRetryLoadClick = (KFunction) retryLoadClicked;
                    boolean moreInfoChanged = composer.z(tariffSelectionViewModel);
                    Object moreInfoClicked = composer.x();
                    if (moreInfoChanged || moreInfoClicked == empty) {
                        // moreInfoClicked takes a MoreInfo popup and is bound with arity 1.
                        moreInfoClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$10$1(
                                1,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "moreInfoClicked",
                                "moreInfoClicked(Lsk/o2/mojeo2/tariffdetails/ui/MoreInfo$Popup;)V",
                                0);
                        composer.q(moreInfoClicked);
                    }
                    KFunction onMoreInfoClick = (KFunction) moreInfoClicked;
                    boolean promoChanged = composer.z(tariffSelectionViewModel);
                    Object promoClicked = composer.x();
                    if (promoChanged || promoClicked == empty) {
                        promoClicked = new TariffSelectionScreenKt$TariffSelectionScreen$1$11$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "promoClicked",
                                "promoClicked()V",
                                0);
                        composer.q(promoClicked);
                    }
                    KFunction onPromoClick = (KFunction) promoClicked;
                    boolean removePromoCodeChanged = composer.z(tariffSelectionViewModel);
                    Object removePromoCode = composer.x();
                    if (removePromoCodeChanged || removePromoCode == empty) {
                        removePromoCode = new TariffSelectionScreenKt$TariffSelectionScreen$1$12$1(
                                0,
                                tariffSelectionViewModel,
                                TariffSelectionViewModel.class,
                                "removePromoCode",
                                "removePromoCode()V",
                                0);
                        composer.q(removePromoCode);
                    }
                    KFunction onRemovePromoCode = (KFunction) removePromoCode;
                    // The arguments are positional and follow the layout's parameter order, not
                    // the order in which the handlers were remembered, so here the filter handler
                    // comes before the tooltip handler.
                    TariffSelectionScreenKt.TariffSelectionScreenLayout(
                            state,
                            (Function1) onItemClick,
                            (Function1) onSubscriptionsClick,
                            (Function2) onPromotionHighlightClick,
                            (Function0) onContinueClick,
                            (Function0) onBackClick,
                            (Function1) onTariffFilterClick,
                            (Function1) onTooltipClick,
                            (Function0) onCallMeBackClick,
                            (Function0) onRetryLoadClick,
                            (Function1) onMoreInfoClick,
                            (Function0) onPromoClick,
                            (Function0) onRemovePromoCode,
                            composer,
                            0,
                            0);
                } else {
                    composer.E();
                }
                // Both branches return Unit.a, the value that a Kotlin function returning Unit
                // gives back.
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Ignores the incoming flags and re-enters the view model screen with a mask built
                // by RecomposeScopeImplKt.a(1), so this variant does no state reading or
                // remembering of its own.
                TariffSelectionScreenKt.TariffSelectionScreenWithViewModel(
                        tariffSelectionViewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
