/*
 * Renders one of seven content pieces used across bundling, onboarding, country selection and
 * business messages, chosen by variant when invoked with a Composer and an Integer. Two untyped
 * fields, payload and callback, carry each piece's data and handler, and each branch casts them to
 * the types it needs. A constructor that stores the wrong types for its variant fails with
 * ClassCastException at invoke time. Variants 0, 1 and 3 delegate to other composables; 2, 4, 5
 * and the default build their layout inline with the composer, guarded by the caller's flag bits.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.country.Country;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingCashbackItemTopContentKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingClickableBottomRowKt;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt;
import sk.o2.mojeo2.dashboard.rows.BundlingRowKt;
import sk.o2.mojeo2.evdera.explanation.ExplanationInvoker;
import sk.o2.mojeo2.onboarding.OnboardingState;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionScreenKt;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.FormattedDeliveryAddress;
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeContent;
import sk.o2.stories.ui.TextSemanticsBlock;
import sk.o2.text.Texts;

public final class BundlingContentLambda implements Function2 {
    // Selects which composable this lambda renders; payload and callback change type with it.
    public final int variant;
    /**
     * Holds a Function0 in variant 0, a Modifier in 1, a Price in 2, a Function1 in 3, a
     * FormattedDeliveryAddress in 4, a TransactionType in 5 and a String title in the default.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Holds a Function0 in most variants, but a Country in variant 3 and a Function1 in variant 5.
     */
    public final Object callback;

    /**
     * Fixes variant to 1, the business messages footer, with the Modifier as payload.
     */
    public BundlingContentLambda(int i, Modifier payload, Function0 callback, boolean enabled) {
        variant = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Compared with the slot value read by composer.x in variant 5 and the default. A match,
        // like a change in the keys, causes a new object to be built and stored with composer.q.
        Object empty = Composer.Companion.a;
        String nullText = null;
        // Base modifier from which the inline layouts build their size and padding chains.
        Modifier.Companion companion = Modifier.Companion.v;
        boolean falseValue = false;
        boolean enabled = this.enabled;
        Unit unit = Unit.a;
        Object payload = this.payload;
        Object callback = this.callback;
        switch (variant) {
            case 0:
                {
                    Function0 function = (Function0) callback;
                    Function0 function1 = (Function0) payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // BottomButtons gets callback before payload, so in the matching constructor
                    // below callback is the second argument and payload the third.
                    InitialConsentAndApprovalsScreenKt.BottomButtons(enabled, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) payload;
                    Function0 function = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the flags come first and enabled comes last, unlike the other
                    // delegates.
                    BusinessMessagesScreenKt.BusinessMessagesFooter(RecomposeScopeImplKt.a(1), composer, modifier,
                            function, enabled);
                    return unit;
                }
            case 2:
                {
                    Price price = (Price) payload;
                    Function0 function = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // composer.p receives the low flag bit and whether the low two bits differ
                    // from 2. changedArg 2 gives 0 and false; when p returns false, the branch
                    // skips all layout and calls composer.E.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Long.hashCode folds the high and low halves of the composer.l value
                        // together by exclusive or; for example, 4294967297 gives 1 xor 1 = 0.
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        // When composer.j() returns null, ComposablesKt.a() is called and then
                        // throw null raises a NullPointerException. The node setup below therefore
                        // runs only when j returns a value.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // Between composer.C here and composer.r at the end of the branch,
                        // composer.f decides whether the node factory is passed to composer.D or
                        // composer.o is called instead.
                        composer.C();
                        if (composer.f()) {
                            composer.D(factory);
                        } else {
                            composer.o();
                        }
                        // The measure policy, local map, hash and modifier are each handed to
                        // Updater with a ComposeUiNode.Companion member, in this fixed order,
                        // before any child is emitted.
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        // The children of the column built above are the cashback content, a
                        // divider and one bottom row, in that order.
                        BundlingCashbackItemTopContentKt.BundlingCashbackItemTopContent(SizeKt.d(companion, 1.0F),
                                price, composer, 6, 0);
                        DividerKt.a(PaddingKt.h(companion, DimensKt.contentPadding, 0.0F, 2), 0L, 0.0F, 0.0F,
                                composer, 0, 14);
                        // An enabled item shows a clickable row bound to callback; a disabled one
                        // shows BundlingInactiveRow instead. Each path is bracketed by composer.M
                        // with its own key and composer.G, so both make matched calls.
                        if (enabled) {
                            composer.M(580436023);
                            BundlingClickableBottomRowKt.BundlingClickableBottomRow(2131886264, function, composer, 0);
                            composer.G();
                        } else {
                            composer.M(580645831);
                            BundlingRowKt.BundlingInactiveRow(SizeKt.d(companion, 1.0F), composer, 6);
                            composer.G();
                        }
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 3:
                {
                    Country country = (Country) callback;
                    Function1 function = (Function1) payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CountrySelectionScreenKt.CountryItem(country, enabled, function, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 4:
                {
                    FormattedDeliveryAddress address = (FormattedDeliveryAddress) payload;
                    Function0 function = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same guard as in variant 2; the ternary with falseValue evaluates to the
                    // same boolean as the plain comparison.
                    if (composer.p(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        float padding = DimensKt.contentPadding;
                        // Horizontal and vertical padding use different dimensions, and
                        // contentPadding is reused below as the spacer height.
                        Modifier modifier = PaddingKt.g(companion, DimensKt.horizontalPadding, padding);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(factory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        // Each of the four lines is shown only when the address is non-null and
                        // that line is non-null. An address with only line1 and line3 set yields
                        // two text calls; a null address yields none, leaving only the spacer and
                        // the button.
                        if ((address != null ? address.line1 : null) != null) {
                            composer.M(774526644);
                            TextKt.b(address.line1, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                            composer.G();
                        } else {
                            // The empty branch still calls composer.M and composer.G with its own
                            // key, keeping the call pattern matched with the text branch.
                            composer.M(774679443);
                            composer.G();
                        }
                        if ((address != null ? address.line2 : null) != null) {
                            composer.M(774731058);
                            TextKt.b(address.line2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                            composer.G();
                        } else {
                            composer.M(774885779);
                            composer.G();
                        }
                        if ((address != null ? address.line3 : null) != null) {
                            composer.M(774935348);
                            TextKt.b(address.line3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                            composer.G();
                        } else {
                            composer.M(775088147);
                            composer.G();
                        }
                        if ((address != null ? address.line4 : nullText) != null) {
                            composer.M(775140785);
                            TextKt.b(address.line4, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                            composer.G();
                        } else {
                            composer.M(775296467);
                            composer.G();
                        }
                        SpacerKt.a(composer, SizeKt.f(companion, padding));
                        // The button receives !enabled, so enabled true passes false and enabled
                        // false passes true; callback is its click action.
                        ButtonsKt.SecondaryButton(null, 2131887078, !enabled, null, function, composer, 0, 9);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 5:
                {
                    Function1 function = (Function1) callback;
                    OnboardingState.TransactionType type = (OnboardingState.TransactionType) payload;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        float elevation = DimensKt.cardElevation;
                        // The non-short-circuit | makes both composer.L and composer.d run on
                        // every pass, even when the first already reports true.
                        boolean changed = composer.L(function) | composer.d(type.ordinal());
                        Object remembered = composer.x();
                        // A new ExplanationInvoker binding callback and type is built only when
                        // either check reports true or the slot holds the sentinel. Otherwise the
                        // stored one is reused as the click action.
                        if (changed || remembered == empty) {
                            remembered = new ExplanationInvoker(20, function, type);
                            composer.q(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The card content is a composable lambda created with a fixed key and a
                        // TransactionTypeContent for the same type.
                        ComposableLambdaImpl impl = ComposableLambdaKt.b(419445325,
                                new TransactionTypeContent(2, type), composer);
                        // this.enabled goes straight to the card, alongside the remembered click
                        // action and the card elevation.
                        CardKt.b(onClick, modifier, this.enabled, null, 0L, 0L, elevation, impl, composer, 805306416,
                                376);
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Handles variant 6, set by the title constructor, and any other value outside 0 to 5.
            default:
                {
                    Function0 function = (Function0) callback;
                    String title = (String) payload;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = ClipKt.a(companion, MaterialTheme.b(composer).b);
                        // The click label comes from a text resource and goes to the clickable
                        // wrapper with a Role and the stored enabled flag. That flag is also kept
                        // in clickable for the icon check below.
                        String clickLabel = Texts.getText(2131888016);
                        Role role = new Role(6);
                        boolean clickable = this.enabled;
                        Modifier modifier1 = PaddingKt.g(ClickableKt.b(modifier, clickable, clickLabel, role,
                                function, 8), 6, DimensKt.verticalPadding);
                        Arrangement.Horizontal horizontal = Arrangement.a;
                        RowMeasurePolicy policy = RowKt.a(Arrangement.g(DimensKt.itemSpacing),
                                Alignment.Companion.k, composer, 48);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(factory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier2, ComposeUiNode.Companion.d);
                        // The semantics block is keyed on title only, so it is rebuilt when the
                        // title changes and reused otherwise.
                        boolean changed = composer.L(title);
                        Object remembered = composer.x();
                        if (changed || remembered == empty) {
                            remembered = new TextSemanticsBlock(title, 1);
                            composer.q(remembered);
                        }
                        // The title text carries the remembered semantics block and a fixed test
                        // tag, and is styled with the bold subtitle typography.
                        TextKt.b(title,
                                ModifierExtKt.withTestTag(SemanticsModifierKt.b(companion, false, (Function1) remembered),
                                "subscriberToolbarTitleText"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                TypographyExtensionsKt.subtitleBold(MaterialTheme.c(composer)), composer, 0, 3072,
                                57340);
                        // The trailing icon is drawn only when the row is clickable, so a disabled
                        // row shows only its title.
                        if (clickable) {
                            composer.M(1523038161);
                            ImageKt.a(PainterResources_androidKt.a(2131165652, composer, 0), null, null, null, null,
                                    0.0F, null, composer, 56, 124);
                            composer.G();
                        } else {
                            composer.M(1523155403);
                            composer.G();
                        }
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
        }
    }

    /**
     * General form: i becomes variant and o becomes payload, with a Function0 stored as callback.
     * Variants 3 and 5 cast callback to Country and Function1, which the dedicated constructors
     * below supply.
     */
    public BundlingContentLambda(Object o, boolean z, Function0 function, int i) {
        variant = i;
        payload = o;
        enabled = z;
        callback = function;
    }

    /**
     * Fixes variant to 6, which is handled by the default branch.
     */
    public BundlingContentLambda(String payload, Function0 callback, boolean enabled) {
        variant = 6;
        this.enabled = enabled;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Fixes variant to 5; here callback is the Function1 and payload is the transaction type.
     */
    public BundlingContentLambda(Function1 callback, OnboardingState.TransactionType payload, boolean enabled) {
        variant = 5;
        this.callback = callback;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Fixes variant to 3, storing the Country in callback and the Function1 in payload, which is
     * how variant 3 casts them.
     */
    public BundlingContentLambda(Country callback, boolean enabled, Function1 payload, int i) {
        variant = 3;
        this.callback = callback;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * Fixes variant to 0, the bottom buttons.
     */
    public BundlingContentLambda(boolean enabled, Function0 callback, Function0 payload, int i) {
        variant = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.payload = payload;
    }
}
