/*
 * Renders one of fifteen Compose bodies, chosen by an integer stored at construction, and reads
 * that body's inputs from four untyped fields cast to the types the body expects. Eight bodies
 * only pass those fields, the composer and a value from RecomposeScopeImplKt.a on to a composable
 * defined elsewhere. The other seven build their layout inline with one shared pattern: a gate on
 * the low bits of the changed argument, then nested layout nodes, each opened with composer.C and
 * paired with a later composer.r. Inside those bodies, conditional content is bracketed by
 * composer.M and composer.G, and callbacks read through composer.x() are built anew only when that
 * call returns the empty marker or when a tracked input is reported.
 */
package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.actions.EmitEventLambda;
import app.actions.TariffIdCallback;
import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.composables.CheckBoxWithTextKt;
import sk.o2.mojeo2.base.composables.IconAsyncImageKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.bundling.Item;
import sk.o2.mojeo2.bundling.bundling.composables.CashbackKt;
import sk.o2.mojeo2.bundling.bundling.composables.HeaderAndSectionTitleKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingCashbackItemTopContentKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingClickableBottomRowKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTierProgressWithDetailsContentKt;
import sk.o2.mojeo2.dashboard.BundlingItem;
import sk.o2.mojeo2.dashboard.NboListItem;
import sk.o2.mojeo2.dashboard.rows.BundlingRowKt;
import sk.o2.mojeo2.dashboard.rows.NboListRowKt;
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressScreenKt;
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsScreenKt;
import sk.o2.mojeo2.otp.OtpStateLambda;
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel;
import sk.o2.mojeo2.promocodes.PromoCodesViewModel;
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyKt;
import sk.o2.mojeo2.services.ServiceDiscount;
import sk.o2.mojeo2.services.ServiceItemExtKt;
import sk.o2.mojeo2.services.Status;
import sk.o2.mojeo2.services.composables.ServiceItemCardKt;
import sk.o2.mojeo2.subscription.ui.detail.ActivationItem;
import sk.o2.mojeo2.subscription.ui.detail.rows.ActivationItemCallback;
import sk.o2.mojeo2.subscription.ui.detail.rows.ActivationRowKt$O2TvActivationCard$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1;
import sk.o2.mojeo2.subscription.ui.detail.rows.ActivationRowKt$O2TvActivationCard$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2;
import sk.o2.mojeo2.subscription.ui.detail.rows.CustomBadgeContent;
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.SectionsKt;
import sk.o2.tariff.TariffId;
import sk.o2.text.Texts;
import sk.o2.url.Url;

/**
 * Holds the bodies of several composable lambdas; {@code v} picks the one that runs.
 */
public final class b_2 implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 to 13 pick the matching case. Any other value,
     * negative ones included, falls to the default body, which expects an ActivationItem and three
     * functions.
     */
    public final int v;
    /**
     * First payload value, read by every body. Its runtime type must match what the chosen case
     * casts it to, or invoke throws ClassCastException for a non-null value of another type.
     */
    public final Object x;
    /**
     * Second payload value. As with x, its expected type is fixed by the case that v selects, for
     * example Typography in case 1 and a Set in the slot after it for case 2.
     */
    public final Object y;
    /**
     * Holds the fourth constructor argument, not the third. The general constructors store third
     * in w and fourth in z, and invoke reads z into the local named fourth, so the declaration
     * order here differs from the argument order.
     */
    public final Object z;
    /**
     * Holds the third constructor argument. The first constructor puts the ComposableLambdaImpl
     * content here, and invoke hands it to MaterialThemeKt.a as the fourth argument of case 1.
     */
    public final Object w;

    /**
     * Builds the case 1 payload, so v is fixed at 1. Colors, typography and shapes go to x, y and
     * z and content goes to w, which is exactly the slot order that case 1 reads back.
     */
    public b_2(Colors colors, Typography typography, Shapes shapes, ComposableLambdaImpl content, int changed) {
        v = 1;
        this.x = colors;
        this.y = typography;
        this.z = shapes;
        this.w = content;
    }

    /**
     * General constructor: caseIndex becomes v, and the four values are stored as x, y, w and z in
     * that order. A caller must therefore pass them in the order the chosen case reads first,
     * second, third and fourth.
     */
    public b_2(Object first, Object second, Object third, Object fourth, int caseIndex) {
        v = caseIndex;
        x = first;
        y = second;
        w = third;
        z = fourth;
    }

    /**
     * Stores values the same way as the general constructor, but types the third and fourth values
     * as Kotlin functions. Bodies that take two functions in those slots, such as cases 3, 5 and
     * 7, read identical fields whichever constructor built the object.
     */
    public b_2(Object first, Object second, Function third, Function fourth, int changed, int caseIndex) {
        v = caseIndex;
        x = first;
        y = second;
        w = third;
        z = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.v;
        RowScopeInstance rowScope = RowScopeInstance.a;
        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
        Modifier.Companion modifierCompanion = Modifier.Companion.v;
        // Compared by identity with what composer.x() returns. Only an identical object causes a
        // callback or semantics function to be built and passed to composer.q. Any other returned
        // object is used as it is.
        Object empty = Composer.Companion.a;
        // Always false. Case 4 passes it as the explicit else value of its gate condition, which
        // yields the same boolean that the other cases get from the plain comparison.
        boolean defaultSkip = false;
        Unit unit = Unit.a;
        // Reads z into fourth and w into third, which undoes the swapped field order so each case
        // sees its values in constructor argument order.
        Object fourth = this.z;
        Object third = this.w;
        Object second = this.y;
        Object first = this.x;
        switch (caseIndex) {
            // Case 0 wraps impl and a provider call in one box node. A callback built from state
            // is attached to the modifier through OnGloballyPositionedModifierKt.a, and another
            // callback built from the same state goes to provider.b, so both share that
            // MutableState.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) second;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) third;
                    BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Worked gate: changedArg 2 gives (2 & 3) == 2, so the second argument is
                    // false and the first is 0. changedArg 3 gives 1 and true, and 0 gives 0 and
                    // true. When composer.p returns false the whole body is skipped and only
                    // composer.E() runs.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Object positionedCallback = composer.x();
                        // The callback is built from state only when composer.x() returns the
                        // empty marker. When any other object comes back it is used unchanged, so
                        // the state captured at building time is the one the callback keeps.
                        if (positionedCallback == empty) {
                            positionedCallback = new c_2(state, 0);
                            composer.q(positionedCallback);
                        }
                        Modifier modifier1 = OnGloballyPositionedModifierKt.a(modifier, (Function1) positionedCallback);
                        // BoxKt.d receives Alignment.Companion.a and true. The resulting policy is
                        // the first value applied to the node opened below.
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, true);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // When composer.j() returns null, ComposablesKt.a() is called. If that
                        // call returns normally, throw null raises NullPointerException, so no
                        // node is ever opened without that value.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // Opens the node. composer.f() chooses between composer.D with the node
                        // factory and composer.o(). The Updater calls that follow apply the
                        // policy, locals map, key hash and modifier, and they run before any child
                        // content is emitted.
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier2, ComposeUiNode.Companion.d);
                        // impl is invoked with 0 as its changed value before provider.b runs, so
                        // its content is emitted ahead of the provider's content inside the same
                        // box.
                        impl.invoke(composer, Integer.valueOf(0));
                        Object dismissCallback = composer.x();
                        if (dismissCallback == empty) {
                            dismissCallback = new d_2(state, 0);
                            composer.q(dismissCallback);
                        }
                        // Passes the dismiss callback along with the constant 6 as the changed
                        // value. The composer.r() after it pairs with the composer.C() that opened
                        // the box.
                        provider.b((Function0) dismissCallback, composer, 6);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Case 1 forwards to MaterialThemeKt.a. The changedArg cast only checks the argument:
            // null throws NullPointerException at getClass and a non-Integer throws
            // ClassCastException, while RecomposeScopeImplKt.a(3511) supplies the int actually
            // passed.
            case 1:
                {
                    Colors colors = (Colors) first;
                    Typography typography = (Typography) second;
                    Shapes shapes = (Shapes) fourth;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MaterialThemeKt.a(colors, typography, shapes, impl, composer, RecomposeScopeImplKt.a(3511));
                    return unit;
                }
            // Case 2 lays out a service card as a padded column holding a title row, a spacer and
            // a divider, a status row with an optional note, and a column of discount badges. Four
            // nodes open here. The title and status rows each close right after their content, and
            // the badge column and outer column close together at the end.
            case 2:
                {
                    String title = (String) first;
                    Status status = (Status) second;
                    String note = (String) third;
                    Set discounts = (Set) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        float screenPadding = DimensKt.screenPadding;
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier modifier = SizeKt.d(PaddingKt.f(companion, screenPadding), 1.0F);
                        Arrangement.Vertical top = Arrangement.c;
                        ColumnMeasurePolicy policy = ColumnKt.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        // The five node setter functions are held in locals because case 2 opens
                        // four nodes and applies the same functions to each of them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, map, setLocals);
                        Integer hashCodeValue = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, hashCodeValue, setKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.h;
                        Updater.b(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, modifier1, setModifier);
                        Modifier modifier2 = SizeKt.d(companion, 1.0F);
                        // Title row: the title text gets a modifier built from rowScope.a with
                        // 1.0F and true and then PaddingKt.j with contentPadding, and
                        // IconsKt.TrailingIcon follows it in the same row.
                        RowMeasurePolicy policy1 = RowKt.a(Arrangement.a, centerVertically, composer, 48);
                        int hashCode1 = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map1 = composer.n();
                        Modifier modifier3 = ComposedModifierKt.d(composer, modifier2);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy1, setMeasurePolicy);
                        Updater.c(composer, map1, setLocals);
                        // ApprovalsUtils.updateComposable receives the row's key hash together
                        // with the same setKeyHash and nodeCheck functions that the outer node
                        // passed to Updater.a and Updater.b.
                        ApprovalsUtils.updateComposable(hashCode1, composer, setKeyHash, composer, nodeCheck);
                        Updater.c(composer, modifier3, setModifier);
                        Modifier modifier4 = rowScope.a(companion, 1.0F, true);
                        float contentPadding = DimensKt.contentPadding;
                        TextKt.b(title, PaddingKt.j(modifier4, 0.0F, 0.0F, contentPadding, 0.0F, 11), 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).g, composer, 0, 0, 65532);
                        IconsKt.TrailingIcon(null, 0L, composer, 0, 3);
                        // Pairs with the title row's composer.C(). The spacer and divider that
                        // follow are emitted in the outer column, not in the row.
                        composer.r();
                        SpacerKt.a(composer, SizeKt.f(companion, contentPadding));
                        DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                        // The status row's modifier comes from
                        // ApprovalsUtils.spacerThenFillMaxWidth, which is given the composer and
                        // contentPadding. The row itself uses Arrangement.g with the vertical
                        // center alignment.
                        Modifier modifier5 = ApprovalsUtils.spacerThenFillMaxWidth(companion, contentPadding, composer,
                                companion, 1.0F);
                        RowMeasurePolicy policy2 = RowKt.a(Arrangement.g, centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map2 = composer.n();
                        Modifier modifier6 = ComposedModifierKt.d(composer, modifier5);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy2, setMeasurePolicy);
                        Updater.c(composer, map2, setLocals);
                        ApprovalsUtils.updateComposable(hashCode2, composer, setKeyHash, composer, nodeCheck);
                        Updater.c(composer, modifier6, setModifier);
                        // The status is shown whatever the note holds, with true and 48 passed
                        // alongside it.
                        ServiceItemCardKt.ServiceStatus(status, true, composer, 48, 0);
                        // The note is shown only when it is non-null and StringsKt.E(note) returns
                        // false. A null note fails the first test, so StringsKt.E is never called
                        // with null, and the else branch runs with no text and no spacer.
                        if (note != null && !StringsKt.E(note)) {
                            composer.M(657117642);
                            SpacerKt.a(composer, SizeKt.s(companion, DimensKt.smallSpacing));
                            TextStyle noteStyle = MaterialTheme.c(composer).i;
                            TextKt.b(note, null, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L,
                                    null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, noteStyle, composer, 0,
                                    0, 65018);
                            composer.G();
                        } else {
                            // The empty branch still pairs composer.M with composer.G under its
                            // own constant, so both outcomes make one M call and one G call.
                            composer.M(657451109);
                            composer.G();
                        }
                        // Pairs with the status row's composer.C(). The badge column then opens
                        // directly inside the outer column.
                        composer.r();
                        ColumnMeasurePolicy policy3 = ColumnKt.a(top, start, composer, 0);
                        int hashCode3 = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map3 = composer.n();
                        Modifier modifier7 = ComposedModifierKt.d(composer, companion);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy3, setMeasurePolicy);
                        Updater.c(composer, map3, setLocals);
                        ApprovalsUtils.updateComposable(hashCode3, composer, setKeyHash, composer, nodeCheck);
                        Updater.c(composer, modifier7, setModifier);
                        // One M/G pair brackets the loop and each iteration adds its own pair, so
                        // a set of n discounts makes n + 1 pairs. An empty set makes only the
                        // outer pair and shows no badges.
                        composer.M(-1094950448);
                        // Iterates in the Set's own iteration order, so badge order follows the
                        // set implementation. Because the cast is unchecked, a non-ServiceDiscount
                        // element fails at this assignment with ClassCastException.
                        for (ServiceDiscount discount : (Set<ServiceDiscount>) discounts) {
                            // Example: a set holding one AliquotPrice and one other discount shows
                            // one HighlightedBadge and one DiscountBadge. Both take their text
                            // from ServiceItemExtKt.discountText and the same modifier built with
                            // contentPadding.
                            if (discount instanceof ServiceDiscount.AliquotPrice) {
                                composer.M(416379820);
                                BadgeKt.HighlightedBadge(SizeKt.d(PaddingKt.j(companion, 0.0F, DimensKt.contentPadding,
                                        0.0F, 0.0F, 13), 1.0F), 0L, 0L, true, ServiceItemExtKt.discountText(discount),
                                        composer, 3072, 6);
                                composer.G();
                            } else {
                                composer.M(416717224);
                                BadgeKt.DiscountBadge(SizeKt.d(PaddingKt.j(companion, 0.0F, DimensKt.contentPadding,
                                        0.0F, 0.0F, 13), 1.0F), true, ServiceItemExtKt.discountText(discount), 0,
                                        composer, 48, 8);
                                composer.G();
                            }
                        }
                        composer.G();
                        // The first composer.r() pairs with the badge column and the second with
                        // the outer column, which leaves the nesting balanced.
                        composer.r();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Case 3 forwards the four values to SectionsKt.CashbackSection. changedArg is only
            // cast and checked, and RecomposeScopeImplKt.a(7) supplies the int passed on.
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    TariffChangeRetentionViewModel.State.BundlingItem.Cashback cashback = (TariffChangeRetentionViewModel.State.BundlingItem.Cashback) second;
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SectionsKt.CashbackSection(modifier, cashback, function, function1, composer,
                            RecomposeScopeImplKt.a(7));
                    return unit;
                }
            // Case 4 builds a column with an optional HTML description, followed by a row of icons
            // loaded from list and a button whose callback captures function and id.
            case 4:
                {
                    String description = (String) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    TariffId id = (TariffId) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same gate as the other inline cases. The ternary with defaultSkip evaluates
                    // to exactly the plain comparison.
                    if (composer.p(intValue & 1, (intValue & 3) != 2 ? true : defaultSkip)) {
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        float contentPadding = DimensKt.contentPadding;
                        Modifier modifier1 = PaddingKt.f(modifier, contentPadding);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, map, setLocals);
                        Integer hashCodeValue = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, hashCodeValue, setKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.h;
                        Updater.b(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, modifier2, setModifier);
                        // A null description skips HtmlText and the spacer entirely. An empty but
                        // non-null string still goes through HtmlText and the spacer.
                        if (description != null) {
                            composer.M(-1143046317);
                            HtmlTextKt.HtmlText(description, null, 0L,
                                    TypographyExtensionsKt.bodyStyle(MaterialTheme.c(composer)), false, 0, 0, 0, null,
                                    null, null, composer, 0, 0, 2038);
                            // also closes the group started above
                            ApprovalsUtils.verticalSpacer(modifierCompanion, contentPadding, composer);
                        } else {
                            composer.M(-1142850273);
                            composer.G();
                        }
                        // The row's semantics function is EmitEventLambda(3), built only when
                        // composer.x() returns the empty marker and then passed to
                        // SemanticsModifierKt.b with true.
                        Object semantics = composer.x();
                        if (semantics == empty) {
                            semantics = new EmitEventLambda(3);
                            composer.q(semantics);
                        }
                        Modifier modifier3 = SemanticsModifierKt.b(modifierCompanion, true, (Function1) semantics);
                        RowMeasurePolicy policy1 = RowKt.a(Arrangement.e, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map1 = composer.n();
                        Modifier modifier4 = ComposedModifierKt.d(composer, modifier3);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy1, setMeasurePolicy);
                        Updater.c(composer, map1, setLocals);
                        ApprovalsUtils.updateComposable(hashCode1, composer, setKeyHash, composer, nodeCheck);
                        Updater.c(composer, modifier4, setModifier);
                        // Example: three Urls emit three icons, each followed by a small spacer,
                        // so a spacer also sits between the last icon and the button. An empty
                        // list leaves only the button in the row.
                        composer.M(-1525500852);
                        // Each image source is url.value, so a null element throws
                        // NullPointerException here and a non-Url element throws
                        // ClassCastException.
                        for (Url url : (List<Url>) list) {
                            IconAsyncImageKt.IconAsyncImage(SizeKt.o(modifierCompanion, DimensKt.iconSize), false, null,
                                    url.value, composer, 0, 6);
                            SpacerKt.a(composer, SizeKt.s(modifierCompanion, DimensKt.smallSpacing));
                        }
                        composer.G();
                        Modifier modifier5 = rowScope.a(SizeKt.f(modifierCompanion, DimensKt.iconSize), 1.0F, true);
                        // Texts.getText resolves the label from a fixed numeric id. The label
                        // depends on none of the case's inputs.
                        String buttonText = Texts.getText(2131888988);
                        // The non-short-circuit | makes both composer.L(function) and
                        // composer.z(id) run on every pass. With || the second call would be
                        // skipped whenever the first returned true.
                        boolean changed = composer.L(function) | composer.z(id);
                        Object onButtonClick = composer.x();
                        // A new TariffIdCallback(function, id, 2) is built when either call
                        // returned true or composer.x() returned the empty marker. Otherwise the
                        // returned object is passed to the button as it is.
                        if (changed || onButtonClick == empty) {
                            onButtonClick = new TariffIdCallback(function, id, 2);
                            composer.q(onButtonClick);
                        }
                        ButtonsKt.PrimaryButton(modifier5, buttonText, false, false, null, (Function0) onButtonClick,
                                composer, 3072, 20);
                        // The first composer.r() pairs with the icon row and the second with the
                        // outer column.
                        composer.r();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Case 5 renders a cashback column: top content built from cashback.price, full-access
            // details only for a FullAccess eligibility, a padded divider, and a bottom row given
            // function2.
            case 5:
                {
                    Item.Cashback cashback = (Item.Cashback) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, start, composer, 0);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        Modifier modifier2 = SizeKt.d(modifierCompanion, 1.0F);
                        Price price = cashback.price;
                        Item.Cashback.Eligibility eligibility = cashback.eligibility;
                        BundlingCashbackItemTopContentKt.BundlingCashbackItemTopContent(modifier2, price, composer, 6,
                                0);
                        // Any other eligibility, including other Eligible subtypes and null, takes
                        // the empty branch. In that case function and function1 are not passed
                        // anywhere during this pass.
                        if (eligibility instanceof Item.Cashback.Eligibility.Eligible.FullAccess) {
                            composer.M(1435282629);
                            CashbackKt.FullAccessCashback((Item.Cashback.Eligibility.Eligible.FullAccess) eligibility,
                                    function, function1, composer, 6);
                            composer.G();
                        } else {
                            composer.M(1435536333);
                            composer.G();
                        }
                        DividerKt.a(PaddingKt.h(modifierCompanion, DimensKt.screenPadding, 0.0F, 2), 0L, 0.0F, 0.0F,
                                composer, 0, 14);
                        // The bottom row receives a fixed resource id, function2, and 0 as its
                        // changed value.
                        BundlingClickableBottomRowKt.BundlingClickableBottomRow(2131886263, function2, composer, 0);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Case 6 forwards the modifier, list and both functions to
            // HeaderAndSectionTitleKt.HeaderAndSectionTitle, with RecomposeScopeImplKt.a(1) as the
            // int.
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    Function0 function1 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    HeaderAndSectionTitleKt.HeaderAndSectionTitle(modifier, list, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Case 7 renders tier progress in a column: content built from progress.tier and
            // progress.details with function and function1, then a small spacer and a bottom row
            // given function2.
            case 7:
                {
                    Item.TierProgress progress = (Item.TierProgress) first;
                    Function1 function = (Function1) second;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, start, composer, 0);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        float screenPadding = DimensKt.screenPadding;
                        // screenPadding is read once and passed both to spacerThenFillMaxWidth and
                        // to PaddingKt.h, so changing that dimension moves both values together.
                        BundlingTierProgressWithDetailsContentKt.BundlingTierProgressWithDetailsContent(
                                PaddingKt.h(ApprovalsUtils.spacerThenFillMaxWidth(modifierCompanion, screenPadding,
                                        composer, modifierCompanion, 1.0F), screenPadding, 0.0F, 2),
                                progress.tier, progress.details, function, function1, composer, 0);
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, DimensKt.smallSpacing));
                        BundlingClickableBottomRowKt.BundlingClickableBottomRow(2131886194, function2, composer, 0);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Case 8 forwards to BundlingRowKt.ActiveBundlingRow. changedArg is only checked by
            // the cast, and RecomposeScopeImplKt.a(7) supplies the int passed on.
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    BundlingItem.Eligible.General.Active active = (BundlingItem.Eligible.General.Active) second;
                    Function1 function = (Function1) third;
                    Function0 function1 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    BundlingRowKt.ActiveBundlingRow(modifier, active, function, function1, composer,
                            RecomposeScopeImplKt.a(7));
                    return unit;
                }
            // Case 9 forwards the modifier, item and two Function1 values to
            // NboListRowKt.NboListRow, with RecomposeScopeImplKt.a(1) as the int.
            case 9:
                {
                    Modifier modifier = (Modifier) first;
                    NboListItem item = (NboListItem) second;
                    Function1 function = (Function1) third;
                    Function1 function1 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    NboListRowKt.NboListRow(modifier, item, function, function1, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Case 10 forwards the map, the Function2 and two Function0 values to
            // DeliveryAddressForm, with RecomposeScopeImplKt.a(1) as the int.
            case 10:
                {
                    Map map = (Map) first;
                    Function2 function = (Function2) second;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MultiSimOrderEditDeliveryAddressScreenKt.DeliveryAddressForm(map, function, function1, function2,
                            composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Case 11 forwards the form, suggestions and two Function1 values to
            // EntrepreneurDetailsContent, with RecomposeScopeImplKt.a(1) as the int.
            case 11:
                {
                    EntrepreneurDetailsForm form = (EntrepreneurDetailsForm) first;
                    AddressSuggestions suggestions = (AddressSuggestions) second;
                    Function1 function = (Function1) third;
                    Function1 function1 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    EntrepreneurEditDetailsScreenKt.EntrepreneurDetailsContent(form, suggestions, function, function1,
                            composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Case 12 renders a column from ComfortPayState: a title, a subtitle chosen by
            // isActive, an optional checkbox, and a loading button whose label and two flags
            // follow actionState.
            case 12:
                {
                    EvdeRaPaymentResultViewModel.State.ComfortPayState state = (EvdeRaPaymentResultViewModel.State.ComfortPayState) first;
                    Function0 function = (Function0) second;
                    Function1 function1 = (Function1) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = PaddingKt.f(SizeKt.d(modifierCompanion, 1.0F), DimensKt.screenPadding);
                        Arrangement.Horizontal startArrangement = Arrangement.a;
                        // Children of this column are spaced through Arrangement.g with
                        // sectionSpacing and aligned with the horizontal center value. The title
                        // also passes TextAlign(3) to TextKt.b.
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.g(DimensKt.sectionSpacing),
                                centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        // The title semantics function is OtpStateLambda(8), built only when
                        // composer.x() returns the empty marker and passed to
                        // SemanticsModifierKt.b with false.
                        Object titleSemantics = composer.x();
                        if (titleSemantics == empty) {
                            titleSemantics = new OtpStateLambda(8);
                            composer.q(titleSemantics);
                        }
                        Modifier modifier2 = SemanticsModifierKt.b(modifierCompanion, false, (Function1) titleSemantics);
                        String title = Texts.getText(2131886665);
                        TextStyle titleStyle = MaterialTheme.c(composer).e;
                        TextKt.b(title, modifier2, MaterialTheme.a(composer).g(), 0L, null, 0L, null, new TextAlign(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                        boolean active = state.isActive;
                        EvdeRaPaymentResultViewModel.State.ComfortPayState.ActionState actionState = state.actionState;
                        // An isActive of true picks id 2131886666 and false picks 2131886664.
                        // Either text then goes through HtmlText in the themed content color with
                        // the body style.
                        String subtitle = active ? Texts.getText(2131886666) : Texts.getText(2131886664);
                        TextStyle style = TypographyExtensionsKt.bodyStyle(MaterialTheme.c(composer));
                        HtmlTextKt.HtmlText(subtitle, null,
                                ColorsKt.themedColor(((Color) composer.k(ContentColorKt.a)).a, composer), style, false,
                                3, 0, 0, null, null, null, composer, 0, 0, 2002);
                        // The checkbox appears only when isCheckBoxVisible is true. Its checked
                        // and enabled flags come straight from state, and it receives function and
                        // function1.
                        if (state.isCheckBoxVisible) {
                            composer.M(594402747);
                            CheckBoxWithTextKt.CheckBoxWithText(PaddingKt.f(SizeKt.d(modifierCompanion, 1.0F),
                                    DimensKt.contentPadding), state.isChecked, state.isCheckBoxEnabled, function,
                                    function1, composer, 0, 0);
                            composer.G();
                        } else {
                            composer.M(594777537);
                            composer.G();
                        }
                        // Worked example: PROCESSING gives label id 2131888502, with the fourth
                        // LoadingButton argument true and the fifth false. ENABLED gives label
                        // 2131886108 with false and true. Any other ActionState gives 2131886108
                        // with both flags false. function2 is passed in every case.
                        EvdeRaPaymentResultViewModel.State.ComfortPayState.ActionState processing = EvdeRaPaymentResultViewModel.State.ComfortPayState.ActionState.PROCESSING;
                        int buttonTextId = actionState == processing ? 2131888502 : 2131886108;
                        ButtonsKt.LoadingButton(SizeKt.d(modifierCompanion, 1.0F), Texts.getText(buttonTextId), null,
                                actionState == processing,
                                actionState == EvdeRaPaymentResultViewModel.State.ComfortPayState.ActionState.ENABLED,
                                function2, composer, 6, 4);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) first;
                    PromoCodesViewModel.State.Item.Available available = (PromoCodesViewModel.State.Item.Available) second;
                    Function1 function = (Function1) third;
                    Function1 function1 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ReferTabBodyKt.AvailablePromoCode(modifier, available, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // The default body, reached for any v outside 0 to 13, builds an activation card. It
            // holds title and subtitle texts, an optional clickable badge, a primary button and an
            // optional secondary button.
            default:
                {
                    ActivationItem item = (ActivationItem) first;
                    Function1 function = (Function1) second;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier modifier = SizeKt.u(SizeKt.d(companion, 1.0F));
                        float contentPadding = DimensKt.contentPadding;
                        float screenPadding = DimensKt.screenPadding;
                        Modifier modifier1 = PaddingKt.g(modifier, contentPadding, screenPadding);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier2, ComposeUiNode.Companion.d);
                        // The two texts pass the same unit, line and flag arguments. The title
                        // uses Color.i and the title style, while the subtitle uses
                        // ColorsKt.themedColor of the current ContentColorKt.a value and the
                        // subtitle style.
                        TextStyle titleStyle = MaterialTheme.c(composer).b;
                        long textColor = Color.i;
                        long textUnit = TextUnit.c;
                        // The title and subtitle semantics functions are static INSTANCE values,
                        // passed to composer.q only when composer.x() returns the empty marker.
                        Object titleSemantics = composer.x();
                        if (titleSemantics == empty) {
                            titleSemantics = ActivationRowKt$O2TvActivationCard$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                            composer.q(titleSemantics);
                        }
                        Function1 function3 = (Function1) titleSemantics;
                        TextKt.b(Texts.getText(2131888831), companion, textColor, textUnit, null, textUnit, null, null,
                                textUnit, 1, true, Integer.MAX_VALUE, 0, function3, titleStyle, composer, 0, 0, 16384);
                        float elementSpacing = DimensKt.elementSpacing;
                        SpacerKt.a(composer, SizeKt.f(companion, elementSpacing));
                        TextStyle style = TypographyExtensionsKt.subtitleStyle(MaterialTheme.c(composer));
                        long subtitleColor = ColorsKt.themedColor(((Color) composer.k(ContentColorKt.a)).a, composer);
                        Object subtitleSemantics = composer.x();
                        if (subtitleSemantics == empty) {
                            subtitleSemantics = ActivationRowKt$O2TvActivationCard$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2.INSTANCE;
                            composer.q(subtitleSemantics);
                        }
                        Function1 function4 = (Function1) subtitleSemantics;
                        TextKt.b(Texts.getText(2131888830), companion, subtitleColor, textUnit, null, textUnit, null,
                                null, textUnit, 1, true, Integer.MAX_VALUE, 0, function4, style, composer, 0, 0, 16384);
                        SpacerKt.a(composer, SizeKt.f(companion, screenPadding));
                        // The badge block runs only for a non-null item.badge. Its
                        // ActivationItemCallback over function and item is built anew when
                        // composer.L or composer.z returns true, both always evaluated through |,
                        // or when composer.x() returns the empty marker.
                        if (item.badge != null) {
                            composer.M(1304456398);
                            Modifier modifier3 = SizeKt.d(companion, 1.0F);
                            boolean changed = composer.L(function) | composer.z(item);
                            Object onBadgeClick = composer.x();
                            if (changed || onBadgeClick == empty) {
                                onBadgeClick = new ActivationItemCallback(function, item, 0);
                                composer.q(onBadgeClick);
                            }
                            BadgeKt.ClickableBadge(modifier3, 0L, 0L, null, (Function0) onBadgeClick,
                                    ComposableLambdaKt.b(-1009525671, new CustomBadgeContent(item, 1), composer),
                                    composer, 196614, 14);
                            // also closes the group started above
                            ApprovalsUtils.verticalSpacer(companion, elementSpacing, composer);
                        } else {
                            composer.M(1305609598);
                            composer.G();
                        }
                        // The primary button receives !item.isProcessing as its third argument, so
                        // an item with isProcessing true passes false. function1 is also passed to
                        // it.
                        ButtonsKt.PrimaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.getText(2131888829),
                                !item.isProcessing, false, null, function1, composer, 6, 24);
                        // Only declinable items get the spacer and SecondaryButton, which receives
                        // function2. For other items function2 is not passed anywhere.
                        if (item.isDeclinable) {
                            composer.M(1306065267);
                            SpacerKt.a(composer, SizeKt.f(companion, elementSpacing));
                            ButtonsKt.SecondaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.getText(2131888839),
                                    false, function2, composer, 6, 12);
                            composer.G();
                        } else {
                            composer.M(1306475614);
                            composer.G();
                        }
                        // Pairs with the composer.C() that opened this case's column, closing the
                        // card after the optional secondary button.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
        }
    }
}
