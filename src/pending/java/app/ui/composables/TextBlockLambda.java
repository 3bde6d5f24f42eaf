/*
 * Lays out up to three strings, or hands them to another composable, with variant choosing one of
 * five renderings inside invoke. Variant 1 delegates to ParameterRow and values of 4 or more
 * delegate to deliverySection. Variants 0, 2 and 3 emit layout nodes inline; each is guarded by
 * composer.p on the low bits of the incoming Integer and otherwise calls composer.E. Every inline
 * node follows the same order: get a measure policy, the composer's key hash and local map, and
 * the materialized modifier; call composer.C; call composer.D or composer.o; pass each value with
 * its ComposeUiNode.Companion slot to the updaters; emit children; then call composer.r.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.db.BundlingMultiLambda;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTierDetailsContentKt;
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryScreenKt;
import sk.o2.mojeo2.services.detail.composables.ParameterBodyKt;
import sk.o2.text.Texts;

public final class TextBlockLambda implements Function2 {
    /**
     * Both constructors store this unchanged, so both accept the same range, and invoke's switch
     * is its only reader.
     */
    public final int variant;
    /**
     * Any of the three strings may be null, depending on variant. Variant 0 branches on secondText
     * being null, and variant 3 branches on firstText and thirdText. The delegating variants pass
     * them on as they are.
     */
    public final String secondText;
    public final String firstText;
    public final String thirdText;

    /**
     * Here variant is the second argument, while the other constructor takes it last. Both take
     * the three texts in the same order.
     */
    public TextBlockLambda(int flags, int variant, String firstText, String secondText, String thirdText) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public TextBlockLambda(String firstText, String secondText, String thirdText, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // startAlignment and companion are read once at the start because variants 0, 2 and 3 all
        // reuse them.
        BiasAlignment.Horizontal startAlignment = Alignment.Companion.m;
        Unit unit = Unit.a;
        Modifier.Companion companion = Modifier.Companion.v;
        int variant = this.variant;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        String firstText = this.firstText;
        // Cases 1 and default unbox the Integer without using it and pass
        // RecomposeScopeImplKt.a(1). Cases 0, 2 and 3 read its two low bits.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int summaryChanged = ((Integer) changedArg).intValue();
                // The second argument to composer.p is true unless the two low bits equal 2. For
                // example 2 gives (2 & 3) == 2 and so false, while 0, 1 or 3 give true. The low
                // bit itself is the first argument. When p returns false the column is skipped and
                // control reaches composer.E at the end of the case.
                if (composer.p(summaryChanged & 1, (summaryChanged & 3) != 2)) {
                    // Modifier.Companion goes through SizeKt.u, then SizeKt.d with 1.0f, then
                    // PaddingKt.g with DimensKt.paddingLarge and DimensKt.paddingMedium. The
                    // result becomes the column's modifier.
                    Modifier paddedModifier = PaddingKt.g(SizeKt.d(SizeKt.u(companion), 1.0f), DimensKt.paddingLarge, DimensKt.paddingMedium);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0);
                    // The key hash and local map are taken before composer.C so they can be passed
                    // to the updaters right after the node call.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, control goes to ComposablesKt.a(). The throw
                    // null after it is reached only if that call returns.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() picks between composer.D with the node factory and composer.o.
                    // The Updater calls below follow on both paths.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The ComposeUiNode.Companion slots are used in a fixed order: f with the
                    // measure policy, e with the local map, g with the key hash, h alone, and d
                    // with the materialized modifier.
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Function2 keyHashSetter = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashCode, keyHashSetter);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // firstText is always the first child, in the secondary text colour and body
                    // style.
                    TextKt.b(firstText, SizeKt.u(companion), ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.bodyTextStyle(MaterialTheme.c(composer)), composer, 48, 0, 65528);
                    // With secondText present there are three texts: secondText in style e of
                    // MaterialTheme.c, then thirdText in secondary colour and body style. Without
                    // secondText only thirdText follows, and it takes style e instead. composer.M
                    // gets a different integer in each branch, and composer.G follows in both.
                    if (secondText != null) {
                        composer.M(-1542633965);
                        TextKt.b(secondText, SizeKt.u(companion), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 48, 0, 65532);
                        TextKt.b(thirdText, SizeKt.u(companion), ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.bodyTextStyle(MaterialTheme.c(composer)), composer, 48, 0, 65528);
                        composer.G();
                    } else {
                        composer.M(-1542151140);
                        TextKt.b(thirdText, SizeKt.u(companion), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 48, 0, 65532);
                        composer.G();
                    }
                    // This composer.r pairs with the composer.C above. Every inline node in this
                    // method has exactly one of each.
                    composer.r();
                    return unit;
                }
                composer.E();
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                // All three texts go to ParameterRow unchanged, without the null checks the inline
                // variants make.
                ParameterBodyKt.ParameterRow(firstText, secondText, thirdText, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
            case 2:
                Composer tierComposer = (Composer) composerArg;
                int tierChanged = ((Integer) changedArg).intValue();
                float tierSpacing = BundlingTierDetailsContentKt.tierSpacing;
                if (tierComposer.p(tierChanged & 1, (tierChanged & 3) != 2)) {
                    Modifier fullWidth = SizeKt.d(companion, 1.0f);
                    // The value from composer.x() is reused unless it equals Composer.Companion.a.
                    // In that case a new BundlingMultiLambda(27) is built and passed to
                    // composer.q, so the lambda is created only on that path.
                    Object semanticsBlock = tierComposer.x();
                    if (semanticsBlock == Composer.Companion.a) {
                        semanticsBlock = new BundlingMultiLambda(27);
                        tierComposer.q(semanticsBlock);
                    }
                    // SemanticsModifierKt.b receives the modifier from SizeKt.d with 1.0f, the
                    // value true and that lambda. The result becomes the outer row's modifier.
                    Modifier semanticsModifier = SemanticsModifierKt.b(fullWidth, true, (Function1) semanticsBlock);
                    Arrangement.Horizontal arrangement = Arrangement.a;
                    // The row holds three children in order: a text column with firstText and
                    // secondText, a SpacerKt.a call sized with paddingExtraSmall, and an end
                    // column with thirdText and a fixed resource text.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, tierComposer, 48);
                    int rowKeyHash = Long.hashCode(tierComposer.l());
                    PersistentCompositionLocalMap rowLocals = tierComposer.n();
                    Modifier rowModifier = ComposedModifierKt.d(tierComposer, semanticsModifier);
                    Function0 tierNodeFactory = ComposeUiNode.Companion.b;
                    if (tierComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    tierComposer.C();
                    if (tierComposer.f()) {
                        tierComposer.D(tierNodeFactory);
                    } else {
                        tierComposer.o();
                    }
                    Updater.c(tierComposer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(tierComposer, rowLocals, ComposeUiNode.Companion.e);
                    Function2 tierKeyHashSetter = ComposeUiNode.Companion.g;
                    Updater.a(tierComposer, rowKeyHash, tierKeyHashSetter);
                    Updater.b(tierComposer, ComposeUiNode.Companion.h);
                    Updater.c(tierComposer, rowModifier, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // Only the text column's modifier goes through rowScope.a with 1.0f and true;
                    // the end column uses the bare companion modifier.
                    Modifier weightedModifier = rowScope.a(companion, 1.0f, true);
                    // The text column uses Arrangement.g(-2) with startAlignment. The end column
                    // below uses Arrangement.g(-4) with Alignment.Companion.o, and both pass 54 as
                    // the last argument.
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(Arrangement.g(-2), startAlignment, tierComposer, 54);
                    int textColumnKeyHash = Long.hashCode(tierComposer.l());
                    PersistentCompositionLocalMap textColumnLocals = tierComposer.n();
                    Modifier textColumnModifier = ComposedModifierKt.d(tierComposer, weightedModifier);
                    if (tierComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    tierComposer.C();
                    if (tierComposer.f()) {
                        tierComposer.D(tierNodeFactory);
                    } else {
                        tierComposer.o();
                    }
                    Updater.c(tierComposer, textColumnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(tierComposer, textColumnLocals, ComposeUiNode.Companion.e);
                    // ApprovalsUtils.updateComposable takes the key hash, the composer twice, the
                    // key-hash setter and ComposeUiNode.Companion.h. It stands where the outer row
                    // makes separate Updater.a and Updater.b calls.
                    ApprovalsUtils.updateComposable(textColumnKeyHash, tierComposer, tierKeyHashSetter, tierComposer, ComposeUiNode.Companion.h);
                    Updater.c(tierComposer, textColumnModifier, ComposeUiNode.Companion.d);
                    // firstText uses the title style. secondText takes a colour from
                    // ColorsKt.secondaryContentColor, applied to the current ContentColorKt.a
                    // value read through tierComposer.k.
                    TextKt.b(firstText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.titleTextStyle(MaterialTheme.c(tierComposer)), tierComposer, 0, 0, 65534);
                    TextKt.b(secondText, null, ColorsKt.secondaryContentColor(((Color) tierComposer.k(ContentColorKt.a)).a, tierComposer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.bodyTextStyle(MaterialTheme.c(tierComposer)), tierComposer, 0, 0, 65530);
                    // This composer.r pairs with the text column's composer.C, so the spacer and
                    // end column below are its siblings inside the row.
                    tierComposer.r();
                    SpacerKt.a(tierComposer, SizeKt.s(companion, DimensKt.paddingExtraSmall));
                    ColumnMeasurePolicy endColumnPolicy = ColumnKt.a(Arrangement.g(-4), Alignment.Companion.o, tierComposer, 54);
                    int endColumnKeyHash = Long.hashCode(tierComposer.l());
                    PersistentCompositionLocalMap endColumnLocals = tierComposer.n();
                    Modifier endColumnModifier = ComposedModifierKt.d(tierComposer, companion);
                    if (tierComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    tierComposer.C();
                    if (tierComposer.f()) {
                        tierComposer.D(tierNodeFactory);
                    } else {
                        tierComposer.o();
                    }
                    Updater.c(tierComposer, endColumnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(tierComposer, endColumnLocals, ComposeUiNode.Companion.e);
                    ApprovalsUtils.updateComposable(endColumnKeyHash, tierComposer, tierKeyHashSetter, tierComposer, ComposeUiNode.Companion.h);
                    Updater.c(tierComposer, endColumnModifier, ComposeUiNode.Companion.d);
                    TextKt.b(thirdText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(tierComposer).d, tierComposer, 0, 0, 65534);
                    // The end column's second text comes from Texts.fromResource rather than from
                    // a field, so it is the same for every instance.
                    TextKt.b(Texts.fromResource(2131886583), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.bodyTextStyle(MaterialTheme.c(tierComposer)), tierComposer, 0, 0, 65534);
                    // Two composer.r calls run back to back: the first pairs with the end column's
                    // composer.C and the second with the outer row's.
                    tierComposer.r();
                    tierComposer.r();
                    return unit;
                }
                // Reached only when composer.p returns false, so no part of the row is emitted.
                tierComposer.E();
                return unit;
            case 3:
                Composer cardComposer = (Composer) composerArg;
                int cardChanged = ((Integer) changedArg).intValue();
                if (cardComposer.p(cardChanged & 1, (cardChanged & 3) != 2)) {
                    // The card column's modifier is SizeKt.d with 1.0f on the companion, then
                    // PaddingKt.f with DimensKt.paddingLarge.
                    Modifier cardModifier = PaddingKt.f(SizeKt.d(companion, 1.0f), DimensKt.paddingLarge);
                    ColumnMeasurePolicy cardPolicy = ColumnKt.a(Arrangement.c, startAlignment, cardComposer, 0);
                    int cardKeyHash = Long.hashCode(cardComposer.l());
                    PersistentCompositionLocalMap cardLocals = cardComposer.n();
                    Modifier cardMaterialized = ComposedModifierKt.d(cardComposer, cardModifier);
                    Function0 cardNodeFactory = ComposeUiNode.Companion.b;
                    if (cardComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    cardComposer.C();
                    if (cardComposer.f()) {
                        cardComposer.D(cardNodeFactory);
                    } else {
                        cardComposer.o();
                    }
                    Updater.c(cardComposer, cardPolicy, ComposeUiNode.Companion.f);
                    Updater.c(cardComposer, cardLocals, ComposeUiNode.Companion.e);
                    Function2 cardKeyHashSetter = ComposeUiNode.Companion.g;
                    Updater.a(cardComposer, cardKeyHash, cardKeyHashSetter);
                    Updater.b(cardComposer, ComposeUiNode.Companion.h);
                    Updater.c(cardComposer, cardMaterialized, ComposeUiNode.Companion.d);
                    // A null firstText drops the whole header row and its divider. Both branches
                    // still make a composer.M and composer.G pair, each with its own integer.
                    if (firstText != null) {
                        cardComposer.M(-1326463094);
                        RowMeasurePolicy headerRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, cardComposer, 0);
                        int headerKeyHash = Long.hashCode(cardComposer.l());
                        PersistentCompositionLocalMap headerLocals = cardComposer.n();
                        Modifier headerModifier = ComposedModifierKt.d(cardComposer, companion);
                        if (cardComposer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        cardComposer.C();
                        if (cardComposer.f()) {
                            cardComposer.D(cardNodeFactory);
                        } else {
                            cardComposer.o();
                        }
                        Updater.c(cardComposer, headerRowPolicy, ComposeUiNode.Companion.f);
                        Updater.c(cardComposer, headerLocals, ComposeUiNode.Companion.e);
                        ApprovalsUtils.updateComposable(headerKeyHash, cardComposer, cardKeyHashSetter, cardComposer, ComposeUiNode.Companion.h);
                        Updater.c(cardComposer, headerModifier, ComposeUiNode.Companion.d);
                        // The header row holds firstText as HtmlText, with rowScope.a applied at
                        // 1.0f and style e, followed by a ForwardButton whose colour comes from
                        // MaterialTheme.a(...).h() passed through ColorsKt.b.
                        HtmlTextKt.HtmlText(firstText, RowScopeInstance.a.a(companion, 1.0f, true), 0L, MaterialTheme.c(cardComposer).e, false, 0, 2, 2, null, null, null, cardComposer, 14155776, 0, 1844);
                        IconsKt.ForwardButton(null, androidx.compose.material.ColorsKt.b(MaterialTheme.a(cardComposer).h(), cardComposer), cardComposer, 0, 1);
                        cardComposer.r();
                        // The divider colour is dividerColor passed through Color.b with 0.5f. The
                        // divider's PaddingKt.j call receives paddingMedium and paddingSmall in
                        // its second and fourth positions.
                        long translucentColor = Color.b(0.5f, ColorExtensionsKt.dividerColor(MaterialTheme.a(cardComposer)));
                        DividerKt.a(PaddingKt.j(companion, 0.0f, DimensKt.paddingMedium, 0.0f, DimensKt.paddingSmall, 5), translucentColor, 0.0f, 0.0f, cardComposer, 0, 12);
                        cardComposer.G();
                    } else {
                        cardComposer.M(-1325717358);
                        cardComposer.G();
                    }
                    // secondText is always emitted as HtmlText in body style, whether or not the
                    // header was drawn.
                    HtmlTextKt.HtmlText(secondText, null, 0L, TypographyExtensionsKt.bodyTextStyle(MaterialTheme.c(cardComposer)), false, 0, 2, 3, null, null, null, cardComposer, 14155776, 0, 1846);
                    // A non-null thirdText becomes an invertedInfoBadge whose PaddingKt.j call
                    // gets paddingSmall in the second position. A null thirdText omits it, with
                    // only the composer.M and composer.G pair left.
                    if (thirdText != null) {
                        cardComposer.M(-1325477883);
                        BadgeKt.invertedInfoBadge(PaddingKt.j(companion, 0.0f, DimensKt.paddingSmall, 0.0f, 0.0f, 13), thirdText, cardComposer, 0, 2);
                        cardComposer.G();
                    } else {
                        cardComposer.M(-1325311630);
                        cardComposer.G();
                    }
                    cardComposer.r();
                    return unit;
                }
                // Reached only when composer.p returns false, so no part of the card is emitted.
                cardComposer.E();
                return unit;
            default:
                ((Integer) changedArg).intValue();
                // Any variant other than 0 to 3, negatives included, reaches deliverySection with
                // the three texts in their stored order.
                OrderSummaryScreenKt.deliverySection(firstText, secondText, thirdText, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }
}
