/*
 * A Compose lambda that either draws the over-usage section of the usage detail screen or calls
 * the card composable again with the same inputs. In mode 0 it emits a full-width padded column.
 * The column holds a row with the title and amount, then the price in a secondary colour, a
 * divider, and a row with a more-info text button wired to onMoreInfoClick followed by a forward
 * icon. In mode 1 it passes the stored state and callback to ItemsKt.OverUsageCard. The
 * constructor overload chosen fixes the mode for the object's lifetime.
 */
package usage.detail.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.mojeo2.usage.composable.ItemsKt;
import sk.o2.text.Texts;

public final class OverUsageContent implements Function2 {
    // 0 renders the over-usage content, 1 recomposes the whole card
    public final int mode;
    /**
     * Source of the title, amount and price strings, read on every invocation.
     */
    public final UsageDetailViewModel.State.OverUsage overUsage;
    public final Function0 onMoreInfoClick;

    /**
     * The two-argument constructor yields mode 0, the content renderer.
     */
    public OverUsageContent(UsageDetailViewModel.State.OverUsage overUsage, Function0 onMoreInfoClick) {
        this.mode = 0;
        this.overUsage = overUsage;
        this.onMoreInfoClick = onMoreInfoClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.a;
        UsageDetailViewModel.State.OverUsage overUsage = this.overUsage;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The changed-flags integer is tested twice: its low bit, and whether its low two
                // bits differ from 2. For example, 2 gives 0 and false, 3 gives 1 and true, and 6
                // gives 0 and false. When composer.p returns false, the else branch calls
                // composer.E and nothing is emitted.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier columnModifier = PaddingKt.f(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.contentPadding);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // The hash, local map and materialized modifier are read before the node is
                    // started, then written into it by the Updater calls below.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedColumn = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If ComposablesKt.a returns, throw null raises NullPointerException, so no
                    // node is started while composer.j is null.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // When f is true the node is created from nodeFactory through D; otherwise o
                    // is called.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // These setters and nodeFactory are reused for both rows below, so all three
                    // node set-ups write the same properties in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashCode, setCompositeKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materializedColumn, setModifier);
                    Modifier rowModifier = SizeKt.d(Modifier.Companion.v, 1.0f);
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement.g;
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                    RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, verticalAlignment, composer, 54);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocalMap = composer.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer, rowModifier);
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
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    // Called where the column used Updater.a and then Updater.b, with the same
                    // hash, setter and nodeUpdate arguments.
                    ApprovalsUtils.updateComposable(rowHashCode, composer, setCompositeKeyHash, composer, nodeUpdate);
                    Updater.c(composer, materializedRow, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // Only the title gets this modifier from rowScopeInstance.a with 1.0f and
                    // true. Title and amount both pass through rowScopeInstance.c with the same
                    // HorizontalAlignmentLine.
                    Modifier weightedModifier = rowScopeInstance.a(Modifier.Companion.v, 1.0f, true);
                    HorizontalAlignmentLine horizontalAlignmentLine = AlignmentLineKt.a;
                    // The test tags overUsageTitleText, overUsageAmountText, overUsagePriceText
                    // and overUsageMoreInfoButton identify the elements. Renaming a tag breaks
                    // anything that finds these nodes by it.
                    TextKt.b(overUsage.title, ModifierExtKt.withTestTag(rowScopeInstance.c(weightedModifier, horizontalAlignmentLine), "overUsageTitleText"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.titleStyle(MaterialTheme.c(composer)), composer, 0, 0, 65532);
                    TextKt.b(overUsage.amount, ModifierExtKt.withTestTag(rowScopeInstance.c(Modifier.Companion.v, horizontalAlignmentLine), "overUsageAmountText"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.valueStyle(MaterialTheme.c(composer)), composer, 0, 0, 65532);
                    // There are three node starts (column, title row, button row) and three r
                    // calls. This one follows the title row, so the price and divider are emitted
                    // after it.
                    composer.r();
                    Modifier priceModifier = ModifierExtKt.withTestTag(Modifier.Companion.v, "overUsagePriceText");
                    TextStyle priceStyle = TypographyExtensionsKt.valueStyle(MaterialTheme.c(composer));
                    // The price colour comes from ColorsKt.secondaryColor applied to the current
                    // value of ContentColorKt.a. The title and amount pass no explicit colour.
                    TextKt.b(overUsage.price, priceModifier, ColorsKt.secondaryColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65528);
                    // The divider's modifier is built by PaddingKt.h with 0 and dividerSpacing.
                    DividerKt.a(PaddingKt.h(Modifier.Companion.v, 0.0f, DimensKt.dividerSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                    Modifier buttonRowModifier = SizeKt.d(Modifier.Companion.v, 1.0f);
                    // Unlike the title row's fixed arrangement, the button row spaces its children
                    // by buttonSpacing through Arrangement.g.
                    RowMeasurePolicy buttonRowPolicy = RowKt.a(Arrangement.g(DimensKt.buttonSpacing), verticalAlignment, composer, 48);
                    int buttonRowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap buttonRowLocalMap = composer.n();
                    Modifier materializedButtonRow = ComposedModifierKt.d(composer, buttonRowModifier);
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
                    Updater.c(composer, buttonRowPolicy, setMeasurePolicy);
                    Updater.c(composer, buttonRowLocalMap, setLocalMap);
                    ApprovalsUtils.updateComposable(buttonRowHashCode, composer, setCompositeKeyHash, composer, nodeUpdate);
                    Updater.c(composer, materializedButtonRow, setModifier);
                    // The label is fetched by resource id through Texts.getText. Clicks go
                    // directly to onMoreInfoClick, and the button takes the weighted modifier from
                    // rowScopeInstance.a.
                    ButtonsKt.textButtonWithPadding(ModifierExtKt.withTestTag(rowScopeInstance.a(Modifier.Companion.v, 1.0f, true), "overUsageMoreInfoButton"), Texts.getText(2131889055), false, null, this.onMoreInfoClick, composer, 0, 12);
                    IconsKt.ForwardButton(null, 0L, composer, 0, 3);
                    // These last two r calls follow the button row and the column, matching their
                    // starts.
                    composer.r();
                    composer.r();
                } else {
                    // Skip path: no node is started, so no r calls are needed.
                    composer.E();
                }
                return unit;
            default:
                ((Integer) obj2).intValue();
                ItemsKt.OverUsageCard(this.overUsage, this.onMoreInfoClick, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * The three-argument constructor yields mode 1. marker is never read; it only selects this
     * overload.
     */
    public OverUsageContent(UsageDetailViewModel.State.OverUsage overUsage, Function0 onMoreInfoClick, int marker) {
        this.mode = 1;
        this.overUsage = overUsage;
        this.onMoreInfoClick = onMoreInfoClick;
    }
}
