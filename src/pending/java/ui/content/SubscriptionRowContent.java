/*
 * Renders a subscription row, or re-invokes it from the stored title, category and icon Url. Kind
 * 1 emits a Row node holding the icon image, a Column with the title and category texts, and a
 * forward button. Kind 0 calls SubscriptionRow again. SubscriptionScreenContent hands kind 1
 * instances to a Card as its content. Each node is opened, configured and closed by the same fixed
 * call sequence on the Composer.
 */
package ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.composables.IconAsyncImageKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.subscription.ui.common.ActiveSubscriptionListItemKt;
import sk.o2.url.Url;

// Composable lambda: kind 0 restarts the subscription row, kind 1 lays out its icon, texts and arrow
public final class SubscriptionRowContent implements Function2 {
    public final int kind;
    public final String category;
    public final String title;
    /**
     * Passed to IconAsyncImage in kind 1 and to SubscriptionRow in kind 0.
     */
    public final Url iconUrl;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // No changed flags are stored, so the restart passes RecomposeScopeImplKt.a(1)
                // rather than any caller flags.
                ActiveSubscriptionListItemKt.SubscriptionRow(this.title, this.category, this.iconUrl, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            default:
                Composer composer2 = (Composer) p1;
                int changed = (Integer) p2;
                // Bit 0, and whether the low two bits differ from 2, go to composer2.p; when it
                // returns false the whole layout is replaced by composer2.E(). For example,
                // changed = 2 gives the arguments 0 and false.
                if (composer2.p(changed & 1, (changed & 3) != 2)) {
                    // The row modifier uses padding from DimensKt.horizontalPadding and
                    // DimensKt.itemSpacing, plus the test tag subscriptionRow for locating the
                    // row.
                    Modifier rowModifier = ModifierExtKt.withTestTag(PaddingKt.g(SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f)), DimensKt.horizontalPadding, DimensKt.itemSpacing), "subscriptionRow");
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer2, 48);
                    // The int hash of composer2.l() is stored on the node later through
                    // setKeyHash.
                    int hashCode = Long.hashCode(composer2.l());
                    PersistentCompositionLocalMap localMap = composer2.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer2, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer2.j() is null, ComposablesKt.a() is called and the method throws
                    // instead of building the node.
                    if (composer2.j() != null) {
                        composer2.C();
                        // composer2.D with the node factory runs when composer2.f() is true,
                        // otherwise composer2.o(); the property updates below follow either path.
                        if (composer2.f()) {
                            composer2.D(nodeFactory);
                        } else {
                            composer2.o();
                        }
                        // The row node is configured in a fixed order: measure policy, composition
                        // locals, key hash, the updateNode callback, then the materialized
                        // modifier. The column repeats this order.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer2, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer2, localMap, setLocalMap);
                        Integer valueOf = Integer.valueOf(hashCode);
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer2, valueOf, setKeyHash);
                        Function1 updateNode = ComposeUiNode.Companion.h;
                        Updater.b(composer2, updateNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer2, materializedRow, setModifier);
                        // The first row child is the icon, sized by DimensKt.iconSize and tagged
                        // subscriptionIcon, which loads iconUrl.
                        IconAsyncImageKt.IconAsyncImage(ModifierExtKt.withTestTag(SizeKt.o(Modifier.Companion.v, DimensKt.iconSize), "subscriptionIcon"), false, null, this.iconUrl, composer2, 0, 6);
                        Modifier columnBase = SizeKt.u(Modifier.Companion.v);
                        // The column gets 1.0f and true through RowScopeInstance, then
                        // DimensKt.itemSpacing through PaddingKt.h, and sits between the icon and
                        // the forward button.
                        Modifier columnModifier = PaddingKt.h(RowScopeInstance.a.a(columnBase, 1.0f, true), DimensKt.itemSpacing, 0.0f, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                        int columnHashCode = Long.hashCode(composer2.l());
                        PersistentCompositionLocalMap columnLocalMap = composer2.n();
                        Modifier materializedColumn = ComposedModifierKt.d(composer2, columnModifier);
                        if (composer2.j() != null) {
                            composer2.C();
                            if (composer2.f()) {
                                composer2.D(nodeFactory);
                            } else {
                                composer2.o();
                            }
                            Updater.c(composer2, columnPolicy, setMeasurePolicy);
                            Updater.c(composer2, columnLocalMap, setLocalMap);
                            // Covers the key-hash and updateNode steps that the row performed with
                            // separate Updater calls.
                            ApprovalsUtils.updateComposable(columnHashCode, composer2, setKeyHash, composer2, updateNode);
                            Updater.c(composer2, materializedColumn, setModifier);
                            String title = this.title;
                            // String.concat throws NullPointerException on a null argument, so
                            // title must be non-null here. The tag becomes subscriptionTitleText_
                            // followed by the title.
                            TextKt.b(title, ModifierExtKt.withTestTag(SizeKt.v(Modifier.Companion.v, null, 3), "subscriptionTitleText_".concat(title)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).g, composer2, 0, 0, 65532);
                            // composer2.M(-20206442) and composer2.G() bracket only the category
                            // text.
                            composer2.M(-20206442);
                            String category = this.category;
                            Modifier categoryModifier = ModifierExtKt.withTestTag(SizeKt.v(Modifier.Companion.v, null, 3), "subscriptionCategoryText_".concat(category));
                            TextStyle categoryStyle = MaterialTheme.c(composer2).i;
                            // The color is the current ContentColorKt.a value passed through
                            // ColorsKt.resolveContentColor. The last mask, 65528, differs from the
                            // title's 65532 by 4, matching the color argument supplied here.
                            TextKt.b(category, categoryModifier, ColorsKt.resolveContentColor(((Color) composer2.k(ContentColorKt.a)).a, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, categoryStyle, composer2, 0, 0, 65528);
                            composer2.G();
                            // The first r() closes the column, so the forward button lands in the
                            // row after it; the second r() closes the row.
                            composer2.r();
                            IconsKt.ForwardButton(null, 0L, composer2, 0, 3);
                            composer2.r();
                        } else {
                            ComposablesKt.a();
                            throw null;
                        }
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                } else {
                    composer2.E();
                }
                return Unit.a;
        }
    }

    public SubscriptionRowContent(String title, String category, Url iconUrl) {
        this.kind = 1;
        this.title = title;
        this.category = category;
        this.iconUrl = iconUrl;
    }

    /**
     * The int argument is not stored; only kind differs from the other constructor.
     */
    public SubscriptionRowContent(int i, String title, String category, Url iconUrl) {
        this.kind = 0;
        this.title = title;
        this.category = category;
        this.iconUrl = iconUrl;
    }
}
