/*
 * One Function2 type used for three compositions chosen by kind: the promo codes screen content, a
 * restart of PromoCodesController.showScreen, and the row of tabs. The two Object fields are read
 * as different types in each branch, so each constructor call must pair kind with matching values.
 * The content branch reads the current view model state, keeps nine bound handlers in remembered
 * slots in a fixed order, and passes them to PromoCodesScreen. The tab branch makes one TabRow per
 * tab entry, each with a remembered PromoCodesTabClickAction.
 */
package sk.o2.mojeo2.promocodes;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.composables.TabRowKt;
import sk.o2.text.Texts;

public final class PromoCodesLambda implements Function2 {
    // 0 renders the screen content, 1 restarts the controller's screen, other values render the tab row
    public final int kind;
    /**
     * Holds a PromoCodesViewModel for kinds 0 and 1, and a PagerState for every other kind.
     */
    public final Object viewModelOrState;
    /**
     * Holds a State for kind 0, a PromoCodesController for kind 1, and a CoroutineScope for every
     * other kind.
     */
    public final Object controllerOrScope;

    /**
     * The caller picks kind; a mismatched pair of arguments only fails at invoke time, with a
     * ClassCastException from the branch's casts.
     */
    public PromoCodesLambda(int kind, Object viewModelOrState, Object controllerOrScope) {
        this.kind = kind;
        this.viewModelOrState = viewModelOrState;
        this.controllerOrScope = controllerOrScope;
    }

    // The extra parameter only selects the restart variant; its value is not used.
    public PromoCodesLambda(PromoCodesController promoCodesController, PromoCodesViewModel promoCodesViewModel, int marker) {
        this.kind = 1;
        this.controllerOrScope = promoCodesController;
        this.viewModelOrState = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The content branch and the tab branch each compare remembered slots with this value to
        // tell whether a slot has been filled yet.
        Object empty = Composer.Companion.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PromoCodesViewModel promoCodesViewModel = (PromoCodesViewModel) this.viewModelOrState;
                State state = (State) this.controllerOrScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Same flag test as the other content lambdas: changed 2 makes the second argument
                // false and changed 3 makes it true. When composer.p returns false, skipToGroupEnd
                // is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    PromoCodesViewModel.State value = (PromoCodesViewModel.State) state.getValue();
                    // Each of the nine handlers is rebuilt only when composer.z on the view model
                    // is true or its slot holds Composer.Companion.a. The slots are read in this
                    // exact order.
                    boolean tabInvalid = composer.z(promoCodesViewModel);
                    Object tabClicked = composer.rememberedValue();
                    if (tabInvalid || tabClicked == empty) {
                        // The 1 or 0 passed first matches each method's argument count: tab click,
                        // redeem code change, share and promo code click each take one argument
                        // and are later cast to Function1; the rest are cast to Function0.
                        tabClicked = new PromoCodesScreenKt$PromoCodesScreen$1$1$1(1, promoCodesViewModel, PromoCodesViewModel.class, "tabClicked", "tabClicked(Lsk/o2/mojeo2/promocodes/PromoCodesViewModel$State$PromoCodesItemsTab;)V", 0);
                        composer.updateRememberedValue(tabClicked);
                    }
                    KFunction onTabClicked = (KFunction) tabClicked;
                    boolean backInvalid = composer.z(promoCodesViewModel);
                    Object backClicked = composer.rememberedValue();
                    if (backInvalid || backClicked == empty) {
                        backClicked = new PromoCodesScreenKt$PromoCodesScreen$1$2$1(0, promoCodesViewModel, PromoCodesViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(backClicked);
                    }
                    KFunction onBackClicked = (KFunction) backClicked;
                    boolean howItWorksInvalid = composer.z(promoCodesViewModel);
                    Object howItWorksClicked = composer.rememberedValue();
                    if (howItWorksInvalid || howItWorksClicked == empty) {
                        howItWorksClicked = new PromoCodesScreenKt$PromoCodesScreen$1$3$1(0, promoCodesViewModel, PromoCodesViewModel.class, "howItWorksClicked", "howItWorksClicked()V", 0);
                        composer.updateRememberedValue(howItWorksClicked);
                    }
                    KFunction onHowItWorksClicked = (KFunction) howItWorksClicked;
                    boolean redeemCodeInvalid = composer.z(promoCodesViewModel);
                    Object redeemCodeChanged = composer.rememberedValue();
                    if (redeemCodeInvalid || redeemCodeChanged == empty) {
                        redeemCodeChanged = new PromoCodesScreenKt$PromoCodesScreen$1$4$1(1, promoCodesViewModel, PromoCodesViewModel.class, "redeemCodeChanged", "redeemCodeChanged(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(redeemCodeChanged);
                    }
                    KFunction onRedeemCodeChanged = (KFunction) redeemCodeChanged;
                    boolean applyInvalid = composer.z(promoCodesViewModel);
                    Object applyPromoCodeClicked = composer.rememberedValue();
                    if (applyInvalid || applyPromoCodeClicked == empty) {
                        applyPromoCodeClicked = new PromoCodesScreenKt$PromoCodesScreen$1$5$1(0, promoCodesViewModel, PromoCodesViewModel.class, "applyPromoCodeClicked", "applyPromoCodeClicked()V", 0);
                        composer.updateRememberedValue(applyPromoCodeClicked);
                    }
                    KFunction onApplyPromoCodeClicked = (KFunction) applyPromoCodeClicked;
                    boolean discountOverviewInvalid = composer.z(promoCodesViewModel);
                    Object discountOverviewClicked = composer.rememberedValue();
                    if (discountOverviewInvalid || discountOverviewClicked == empty) {
                        discountOverviewClicked = new PromoCodesScreenKt$PromoCodesScreen$1$6$1(0, promoCodesViewModel, PromoCodesViewModel.class, "discountOverviewClicked", "discountOverviewClicked()V", 0);
                        composer.updateRememberedValue(discountOverviewClicked);
                    }
                    KFunction onDiscountOverviewClicked = (KFunction) discountOverviewClicked;
                    boolean shareInvalid = composer.z(promoCodesViewModel);
                    Object sharePromoCodeClicked = composer.rememberedValue();
                    if (shareInvalid || sharePromoCodeClicked == empty) {
                        sharePromoCodeClicked = new PromoCodesScreenKt$PromoCodesScreen$1$7$1(1, promoCodesViewModel, PromoCodesViewModel.class, "sharePromoCodeClicked", "sharePromoCodeClicked(Lsk/o2/mojeo2/promocodes/PromoCodesViewModel$State$Item$Available;)V", 0);
                        composer.updateRememberedValue(sharePromoCodeClicked);
                    }
                    KFunction onSharePromoCodeClicked = (KFunction) sharePromoCodeClicked;
                    boolean promoCodeInvalid = composer.z(promoCodesViewModel);
                    Object promoCodeClicked = composer.rememberedValue();
                    if (promoCodeInvalid || promoCodeClicked == empty) {
                        promoCodeClicked = new PromoCodesScreenKt$PromoCodesScreen$1$8$1(1, promoCodesViewModel, PromoCodesViewModel.class, "promoCodeClicked", "promoCodeClicked(Lsk/o2/mojeo2/promocodes/PromoCodesViewModel$State$Item$Available;)V", 0);
                        composer.updateRememberedValue(promoCodeClicked);
                    }
                    KFunction onPromoCodeClicked = (KFunction) promoCodeClicked;
                    boolean tariffChangeInvalid = composer.z(promoCodesViewModel);
                    Object tariffChangeClicked = composer.rememberedValue();
                    if (tariffChangeInvalid || tariffChangeClicked == empty) {
                        tariffChangeClicked = new PromoCodesScreenKt$PromoCodesScreen$1$9$1(0, promoCodesViewModel, PromoCodesViewModel.class, "tariffChangeClicked", "tariffChangeClicked()V", 0);
                        composer.updateRememberedValue(tariffChangeClicked);
                    }
                    KFunction onTariffChangeClicked = (KFunction) tariffChangeClicked;
                    // Share is passed before discount overview here, which is the reverse of the
                    // order in which they were remembered. The arguments follow the callee's
                    // parameter order, not the remember order.
                    PromoCodesScreenKt.PromoCodesScreen(value, (Function1) onTabClicked, (Function0) onBackClicked, (Function0) onHowItWorksClicked, (Function1) onRedeemCodeChanged, (Function0) onApplyPromoCodeClicked, (Function1) onSharePromoCodeClicked, (Function0) onDiscountOverviewClicked, (Function1) onPromoCodeClicked, (Function0) onTariffChangeClicked, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                ((PromoCodesController) this.controllerOrScope).showScreen((PromoCodesViewModel) this.viewModelOrState, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Used by the tab row: pagerState.l() decides which tab is selected, and the scope
                // and pager state are handed to each click action.
                PagerState pagerState = (PagerState) this.viewModelOrState;
                CoroutineScope coroutineScope = (CoroutineScope) this.controllerOrScope;
                Composer tabsComposer = (Composer) composerArg;
                int tabsChanged = ((Integer) changedArg).intValue();
                if (tabsComposer.p(tabsChanged & 1, (tabsChanged & 3) != 2)) {
                    // Each iteration reads and writes its own remembered slot, in entry order.
                    for (PromoCodesViewModel.State.PromoCodesItemsTab promoCodesItemsTab : (AbstractList<PromoCodesViewModel.State.PromoCodesItemsTab>) PromoCodesViewModel.State.PromoCodesItemsTab.getEntries()) {
                        // The test tag is the tab's string form with "Tab" appended.
                        Modifier modifier = ModifierExtKt.withTestTag(Modifier.Companion.v, promoCodesItemsTab + "Tab");
                        // A tab is selected exactly when pagerState.l() equals its ordinal.
                        boolean selected = pagerState.l() == promoCodesItemsTab.ordinal();
                        int ordinal = promoCodesItemsTab.ordinal();
                        int titleRes;
                        // Ordinal 0 and ordinal 1 each map to a different text resource. Any other
                        // ordinal reaches the throw, so adding a tab entry without a new branch
                        // fails at runtime with NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            titleRes = 2131888096;
                        } else {
                            titleRes = 2131888097;
                        }
                        String title = Texts.getText(titleRes);
                        // Bitwise | rather than || makes all three checks run on every iteration.
                        // The action is rebuilt if any one of them, for scope, pager state or
                        // ordinal, is true.
                        boolean clickInvalid = tabsComposer.z(coroutineScope) | tabsComposer.L(pagerState) | tabsComposer.d(promoCodesItemsTab.ordinal());
                        Object onClick = tabsComposer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            // The new action captures the current scope, pager state and this tab,
                            // so a rebuilt action always targets the tab of this iteration.
                            onClick = new PromoCodesTabClickAction(coroutineScope, pagerState, promoCodesItemsTab);
                            tabsComposer.updateRememberedValue(onClick);
                        }
                        // Tab rows are emitted in entry order, and each gets its own click handler
                        // and selected flag.
                        TabRowKt.TabRow(modifier, selected, false, false, title, (Function0) onClick, tabsComposer, 0, 12);
                    }
                } else {
                    tabsComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
