/*
 * Draws the consent screen as a column of four cards (technical, terms of use, analytics and
 * marketing), or delegates to ConsentScreen, depending on contentIndex. The twelve-argument
 * constructor sets index 0, which renders the cards directly. The thirteen-argument constructor
 * sets index 1, which forwards every captured value to ConsentDialogScreenKt.ConsentScreen. In
 * index 0 each card gets a MutableState of Boolean held through the composer and a toggle built
 * around it. The accepted values and change handlers for the terms, analytics and marketing cards
 * come from the caller. The technical card's accepted value is fixed to true and its change
 * handler is a DashboardCallbacks instance.
 */
package sk.o2.mojeo2.intro.consent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.provider.d_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.composables.ConsentCardKt;
import sk.o2.mojeo2.dashboard.DashboardCallbacks;
import sk.o2.text.Texts;

public final class ConsentScreenContent implements Function2 {
    /**
     * 0 selects the card column and any other value selects the delegation to ConsentScreen; only
     * the constructors set it.
     */
    public final int contentIndex;
    public final String technicalSummary;
    /**
     * Three cards use this as their info callback: technical, analytics and marketing.
     */
    public final Function0 onTechnicalInfoClick;
    public final String termsSummary;
    public final boolean termsAccepted;
    public final Function1 onTermsChanged;
    /**
     * Passed only to the terms card in index 0, and forwarded to ConsentScreen in index 1.
     */
    public final Function0 onTermsInfoClick;
    public final String analyticsSummary;
    public final boolean analyticsAccepted;
    public final Function1 onAnalyticsChanged;
    public final String marketingSummary;
    public final boolean marketingAccepted;
    public final Function1 onMarketingChanged;

    /**
     * Sets index 0 for the card column; the parameters are grouped per card in the order the cards
     * are drawn.
     */
    public ConsentScreenContent(String technicalSummary, Function0 onTechnicalInfoClick, String termsSummary, boolean termsAccepted, Function1 onTermsChanged, Function0 onTermsInfoClick, String analyticsSummary, boolean analyticsAccepted, Function1 onAnalyticsChanged, String marketingSummary, boolean marketingAccepted, Function1 onMarketingChanged) {
        this.contentIndex = 0;
        this.technicalSummary = technicalSummary;
        this.onTechnicalInfoClick = onTechnicalInfoClick;
        this.termsSummary = termsSummary;
        this.termsAccepted = termsAccepted;
        this.onTermsChanged = onTermsChanged;
        this.onTermsInfoClick = onTermsInfoClick;
        this.analyticsSummary = analyticsSummary;
        this.analyticsAccepted = analyticsAccepted;
        this.onAnalyticsChanged = onAnalyticsChanged;
        this.marketingSummary = marketingSummary;
        this.marketingAccepted = marketingAccepted;
        this.onMarketingChanged = onMarketingChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.contentIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                if (composer.p(1 & intValue, (intValue & 3) != 2)) {
                    // Each of the four states is created with Boolean.FALSE only when x() returns
                    // the Composer.Companion.a sentinel, and is then stored with q. On later
                    // passes whatever x() returns is cast and used instead of a fresh false state.
                    // The four reads run in the same fixed order every time.
                    Object technicalState = composer.x();
                    Object empty = Composer.Companion.a;
                    if (technicalState == empty) {
                        technicalState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(technicalState);
                    }
                    MutableState technicalExpanded = (MutableState) technicalState;
                    Object termsState = composer.x();
                    if (termsState == empty) {
                        termsState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(termsState);
                    }
                    MutableState termsExpanded = (MutableState) termsState;
                    Object analyticsState = composer.x();
                    if (analyticsState == empty) {
                        analyticsState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(analyticsState);
                    }
                    MutableState analyticsExpanded = (MutableState) analyticsState;
                    Object marketingState = composer.x();
                    if (marketingState == empty) {
                        marketingState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(marketingState);
                    }
                    MutableState marketingExpanded = (MutableState) marketingState;
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier columnModifier = ModifierExtKt.withTestTag(PaddingKt.g(SizeKt.u(SizeKt.d(companion, 1.0f)), 20, 24), "consentScreenCardsColumn");
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    // ColumnKt.a receives Arrangement.g(12) and Alignment.Companion.m to build the
                    // measure policy that the first Updater call applies.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(12), Alignment.Companion.m, composer, 6);
                    // Long.hashCode folds the 64-bit value from l() into an int by XOR-ing its
                    // high and low halves; for example, 5L gives 5.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When j() returns null, ComposablesKt.a() runs, and the throw null that
                    // follows raises a NullPointerException if that call returns.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // f() picks between D(nodeFactory) and o(). The Updater calls then run in the
                    // same order either way, applying the measure policy, local map, key hash and
                    // materialized modifier.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    Modifier technicalModifier = ModifierExtKt.withTestTag(companion, "consentTechnicalCard");
                    String technicalTitle = Texts.get(2131886723);
                    String technicalSubtitle = Texts.get(2131886696);
                    String technicalDescription = Texts.get(2131886721);
                    // The state is read here, so the card receives a plain boolean instead of the
                    // state object.
                    boolean technicalExpandedValue = ((Boolean) technicalExpanded.getValue()).booleanValue();
                    Object technicalToggle = composer.x();
                    if (technicalToggle == empty) {
                        // Each toggle is built only on the sentinel and stored with q. The int
                        // passed to d_2 differs per card, running from 14 to 17.
                        technicalToggle = new d_2(technicalExpanded, 14);
                        composer.q(technicalToggle);
                    }
                    Function0 onTechnicalToggle = (Function0) technicalToggle;
                    Object technicalChange = composer.x();
                    if (technicalChange == empty) {
                        // The technical card's change handler is created once and stored like the
                        // toggles; the other three cards use the caller's handlers.
                        technicalChange = new DashboardCallbacks(7);
                        composer.q(technicalChange);
                    }
                    Function1 onTechnicalChanged = (Function1) technicalChange;
                    // The technical card passes false as the sixth argument and true as the
                    // accepted value, where the other three cards pass true and the caller's
                    // accepted flag. Its flags integer also differs from theirs.
                    ConsentCardKt.ConsentCard(technicalModifier, technicalTitle, technicalSubtitle, this.technicalSummary, technicalDescription, false, technicalExpandedValue, true, onTechnicalToggle, onTechnicalChanged, this.onTechnicalInfoClick, composer, 906166272, 0, 0);
                    Object termsToggle = composer.x();
                    if (termsToggle == empty) {
                        termsToggle = new d_2(termsExpanded, 15);
                        composer.q(termsToggle);
                    }
                    // Only this card gets onTermsInfoClick as its info callback.
                    ConsentCardKt.ConsentCard(ModifierExtKt.withTestTag(companion, "consentTermsOfUseCard"), Texts.get(2131886702), Texts.get(2131886720), this.termsSummary, Texts.get(2131886700), true, ((Boolean) termsExpanded.getValue()).booleanValue(), this.termsAccepted, (Function0) termsToggle, this.onTermsChanged, this.onTermsInfoClick, composer, 100859904, 0, 0);
                    Object analyticsToggle = composer.x();
                    if (analyticsToggle == empty) {
                        analyticsToggle = new d_2(analyticsExpanded, 16);
                        composer.q(analyticsToggle);
                    }
                    // The analytics and marketing cards pass the same subtitle text id and take
                    // onTechnicalInfoClick as their info callback.
                    ConsentCardKt.ConsentCard(ModifierExtKt.withTestTag(companion, "consentAnalyticsCard"), Texts.get(2131886699), Texts.get(2131886719), this.analyticsSummary, Texts.get(2131886697), true, ((Boolean) analyticsExpanded.getValue()).booleanValue(), this.analyticsAccepted, (Function0) analyticsToggle, this.onAnalyticsChanged, this.onTechnicalInfoClick, composer, 100859904, 0, 0);
                    Object marketingToggle = composer.x();
                    if (marketingToggle == empty) {
                        marketingToggle = new d_2(marketingExpanded, 17);
                        composer.q(marketingToggle);
                    }
                    ConsentCardKt.ConsentCard(ModifierExtKt.withTestTag(companion, "consentMarketingCard"), Texts.get(2131886713), Texts.get(2131886719), this.marketingSummary, Texts.get(2131886711), true, ((Boolean) marketingExpanded.getValue()).booleanValue(), this.marketingAccepted, (Function0) marketingToggle, this.onMarketingChanged, this.onTechnicalInfoClick, composer, 100859904, 0, 0);
                    // r() comes after all four cards and matches the C() before the node setup, so
                    // any new card belongs above this call.
                    composer.r();
                } else {
                    // When p returns false, E() is called and no state or card is touched.
                    composer.E();
                }
                return unit;
            default:
                ((Integer) flagsArg).intValue();
                // Arguments go out in the second constructor's parameter order, which differs from
                // the first constructor's order, with RecomposeScopeImplKt.a(1) as the flags.
                ConsentDialogScreenKt.ConsentScreen(this.technicalSummary, this.termsAccepted, this.termsSummary, this.onTermsChanged, this.onTechnicalInfoClick, this.analyticsAccepted, this.analyticsSummary, this.onAnalyticsChanged, this.marketingAccepted, this.marketingSummary, this.onMarketingChanged, this.onTermsInfoClick, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * Sets index 1. The parameters are listed in the same order as ConsentScreen's arguments, so
     * the delegation passes them straight through.
     */
    public ConsentScreenContent(String technicalSummary, boolean termsAccepted, String termsSummary, Function1 onTermsChanged, Function0 onTechnicalInfoClick, boolean analyticsAccepted, String analyticsSummary, Function1 onAnalyticsChanged, boolean marketingAccepted, String marketingSummary, Function1 onMarketingChanged, Function0 onTermsInfoClick, int flags) {
        this.contentIndex = 1;
        this.technicalSummary = technicalSummary;
        this.termsAccepted = termsAccepted;
        this.termsSummary = termsSummary;
        this.onTermsChanged = onTermsChanged;
        this.onTechnicalInfoClick = onTechnicalInfoClick;
        this.analyticsAccepted = analyticsAccepted;
        this.analyticsSummary = analyticsSummary;
        this.onAnalyticsChanged = onAnalyticsChanged;
        this.marketingAccepted = marketingAccepted;
        this.marketingSummary = marketingSummary;
        this.onMarketingChanged = onMarketingChanged;
        this.onTermsInfoClick = onTermsInfoClick;
    }
}
