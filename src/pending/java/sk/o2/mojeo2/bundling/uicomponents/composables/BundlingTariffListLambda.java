/*
 * Renders one of four tariff-related layouts from a shared capture of a list of items, a title, a
 * no-argument action and a one-argument selection callback. The variant picks the branch. Variant
 * 0 builds a column with an HTML text, the tier progress list and a spacer. Variants 1 and 3 build
 * a lazy list whose content is a remembered OtherScreenBody, with 0 or 1 as its first argument.
 * Variant 2 builds a column with titled content and, when items exist, a chip row. Every branch
 * first decides from the incoming change mask whether to emit content or skip to the end of its
 * group.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.ExtensionsKt;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.ChipsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.intro.other.ui.OtherScreenBody;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionItemContent;
import sk.o2.text.Texts;

public final class BundlingTariffListLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final List items;
    public final Function1 onItemSelected;
    public final String title;
    public final Function0 onAction;

    /**
     * Generic constructor with an explicit variant. The arguments arrive as title, items, action
     * and callback, and are stored under the matching fields.
     */
    public BundlingTariffListLambda(int variant, String str, List list, Function0 function0, Function1 function1) {
        this.variant = variant;
        this.items = list;
        this.onItemSelected = function1;
        this.title = str;
        this.onAction = function0;
    }

    /**
     * Fixes variant 2. The Function0 argument is stored as onAction, which variant 2 wraps in the
     * content of the titled header.
     */
    public BundlingTariffListLambda(String title, List items, Function0 isTarrifProgressVisible, Function1 onItemSelected) {
        this.variant = 2;
        this.title = title;
        this.items = items;
        this.onAction = isTarrifProgressVisible;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Fixes variant 0, which hands all four captured values to the tier progress list.
     */
    public BundlingTariffListLambda(List items, String title, Function1 onItemSelected, Function0 onAction) {
        this.variant = 0;
        this.items = items;
        this.title = title;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The flag starts false and is shared by all branches. Each branch sets it to true unless
        // the low two bits of the mask equal 2.
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // For example, a mask of 2 leaves z false, while a mask of 0, 1 or 3 sets it true.
                if ((changed & 3) != 2) {
                    z = true;
                }
                // If this check returns false, the branch calls skipToGroupEnd instead of emitting
                // anything.
                if (composer.p(changed & 1, z)) {
                    Modifier modifierFullWidth = SizeKt.d(companion, 1.0f);
                    float contentPadding = DimensKt.ContentPadding;
                    Modifier modifierPadded = PaddingKt.h(modifierFullWidth, contentPadding, 0.0f, 2);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierPadded);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // A missing applier ends in invalidApplier followed by throw null, so the code
                    // below never runs without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node at this position is reused, so later compositions do not build
                    // duplicates.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the composition-local map, the key hash and the
                    // materialized modifier computed above are each handed to the node through
                    // Updater calls before any children are emitted.
                    Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    HtmlTextKt.HtmlText(Texts.getText(2131886568), null, 0L, MaterialTheme.c(composer).e, false, 3, 0, 0, null, null, null, composer, 0, 0, 2006);
                    // The four captured values are forwarded in field order: items, title,
                    // selection callback, action.
                    BundlingTierProgressWithDetailsContentKt.BundlingTierProgressList(ApprovalsUtils.spacerThenFillMaxWidth(companion, 32, composer, companion, 1.0f), this.items, this.title, this.onItemSelected, this.onAction, composer, 6);
                    SpacerKt.a(composer, SizeKt.f(companion, contentPadding));
                    // endNode must pair with the startReusableNode call above, and the children
                    // emitted in between become this column's content.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2) {
                    z = true;
                }
                if (composer2.p(changed2 & 1, z)) {
                    FillElement fillElement = SizeKt.c;
                    // The non-short-circuit | makes all four comparisons run on every composition,
                    // so each one reads its stored slot in the same order. If any value changed,
                    // invalid is true.
                    boolean invalid = composer2.changedInstance(this.items) | composer2.changed(this.onItemSelected) | composer2.changed(this.title) | composer2.changed(this.onAction);
                    List list2 = this.items;
                    String str3 = this.title;
                    Function0 function03 = this.onAction;
                    Object object2 = composer2.rememberedValue();
                    // A new body is built when an input changed or nothing has been remembered
                    // yet, detected by the empty sentinel. Otherwise the stored instance from the
                    // previous composition is reused.
                    if (invalid || object2 == empty) {
                        // The leading 0 is the only difference from the default branch's
                        // OtherScreenBody, which passes 1.
                        OtherScreenBody otherScreenBody = new OtherScreenBody(0, str3, list2, function03, this.onItemSelected);
                        composer2.updateRememberedValue(otherScreenBody);
                        object2 = otherScreenBody;
                    }
                    // The remembered object is cast to Function1 and passed as the list content,
                    // so OtherScreenBody must implement Function1 or the cast throws.
                    LazyDslKt.b(fillElement, null, null, false, null, null, null, false, null, (Function1) object2, composer2, 6, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2) {
                    z = true;
                }
                if (composer3.p(changed3 & 1, z)) {
                    Modifier modifierFullWidth2 = SizeKt.d(companion, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.l());
                    PersistentCompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer3, modifierFullWidth2);
                    ComposeUiNode.b.getClass();
                    Function0 function04 = ComposeUiNode.Companion.b;
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(function04);
                    } else {
                        composer3.useNode();
                    }
                    Updater.c(composer3, columnMeasurePolicy2, ComposeUiNode.Companion.f);
                    Updater.c(composer3, localMap2, ComposeUiNode.Companion.e);
                    Updater.a(composer3, keyHash2, ComposeUiNode.Companion.g);
                    Updater.b(composer3, ComposeUiNode.Companion.h);
                    Updater.c(composer3, materializedModifier2, ComposeUiNode.Companion.d);
                    // The header content wraps onAction, while the chip content below wraps
                    // onItemSelected, both through TariffSelectionItemContent with different
                    // second arguments.
                    ComposableLambdaImpl titleContent = ComposableLambdaKt.b(1362620302, new TariffSelectionItemContent(this.onAction, 3), composer3);
                    String str4 = this.title;
                    ExtensionsKt.TitledContent(str4, null, null, titleContent, composer3, 3072, 6);
                    // items is viewed as a Collection so that a null list and an empty list take
                    // the same branch.
                    Collection collection = (Collection) this.items;
                    // The empty branch still opens and closes a replace group with its own key.
                    // Each outcome therefore has a distinct group, and switching between them
                    // replaces the content rather than mismatching it.
                    if (collection == null || collection.isEmpty()) {
                        composer3.startReplaceGroup(-289727407);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-290767643);
                        // Top padding is 0 when a title is present and ItemSpacing when the title
                        // is null. With a title, the chips sit right under the header; without
                        // one, they keep a gap from the top.
                        float f2 = str4 != null ? 0 : DimensKt.ItemSpacing;
                        float f3 = DimensKt.ItemSpacing;
                        float f4 = DimensKt.ContentPadding;
                        // PaddingValuesImpl takes start, top, end and bottom. The sides use
                        // ContentPadding and the bottom always uses ItemSpacing.
                        ChipsKt.chipRow(new PaddingValuesImpl(f4, f2, f4, f3), collection, ComposableLambdaKt.b(1370162656, new TariffSelectionItemContent(this.onItemSelected, 4), composer3), composer3, 384);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2) {
                    z = true;
                }
                if (composer4.p(changed4 & 1, z)) {
                    FillElement fillElement2 = SizeKt.c;
                    // Same invalidation as in variant 1: all four captured inputs are compared on
                    // every pass.
                    boolean invalid3 = composer4.changedInstance(this.items) | composer4.changed(this.onItemSelected) | composer4.changed(this.title) | composer4.changed(this.onAction);
                    List list3 = this.items;
                    String str5 = this.title;
                    Function0 function05 = this.onAction;
                    Object object3 = composer4.rememberedValue();
                    if (invalid3 || object3 == empty) {
                        // The first argument is 1 here, versus 0 in variant 1. The rest of the
                        // branch is identical.
                        OtherScreenBody otherScreenBody2 = new OtherScreenBody(1, str5, list3, function05, this.onItemSelected);
                        composer4.updateRememberedValue(otherScreenBody2);
                        object3 = otherScreenBody2;
                    }
                    LazyDslKt.b(fillElement2, null, null, false, null, null, null, false, null, (Function1) object3, composer4, 6, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
