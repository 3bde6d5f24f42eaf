/*
 * Renders one detail item as a two-argument callback that takes a Composer and change flags. Type
 * 0 hands label, value and showDot to PaymentDetailsRow. Every other type, including the type 1
 * set by the three-argument constructor, builds the layout by hand. It creates a padded column
 * node and then a nested row node inside it, using the same factory and the same setter functions
 * for both. The value appears as the title text, and the label appears only in the badge.
 */
package app.evdera.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.DotKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContentComposablesKt;

public final class EvdeRaItemContent implements Function2 {

    public EvdeRaItemContent(int type, String label, String value, boolean showDot) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.showDot = showDot;
    }

    /**
     * Fixes type to 1, so items made this way always take the hand-built column layout in invoke.
     */
    public EvdeRaItemContent(String label, String value, boolean showDot) {
        this.type = 1;
        this.label = label;
        this.showDot = showDot;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (type) {
            case 0:
                Composer c = (Composer) composer;
                ((Integer) param).getClass();
                // The incoming flags are only dereferenced, so a null param throws
                // NullPointerException; the payment row receives flags computed from the constant
                // 1 instead of the caller's value.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                EvdeRaContentComposablesKt.PaymentDetailsRow(label, value, showDot, c, updatedFlags);
                return Unit.a;
        }
        // Column: a row with the optional dot, the title and a forward icon, then a divider and a badge
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) param;
        // The first argument is bit 0 of the flags and the second is whether the low two bits
        // differ from 2: flags 2 gives 0 and false, while flags 3 gives 1 and true. When this call
        // returns false, the else branch calls composer2.E() and emits nothing.
        if (composer2.p(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier fillMaxSize = SizeKt.d(PaddingKt.f(Modifier.Companion.v, DimensKt.screenPadding), 1.0F);
            Arrangement.Horizontal horizontal = Arrangement.a;
            Arrangement.Vertical columnArrangement = Arrangement.c;
            BiasAlignment.Horizontal biasAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy policy = ColumnKt.a(columnArrangement, biasAlignment, composer2, 0);
            int hashCode = Long.hashCode(composer2.l());
            PersistentCompositionLocalMap localMap = composer2.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer2, fillMaxSize);

            // This factory, like the setter functions read below, is reused for the nested row
            // node.
            ComposeUiNode.b.getClass();
            Function0 factory = ComposeUiNode.Companion.b;

            // When composer2.j() returns null, ComposablesKt.a() is called and no node is created;
            // the row repeats the same guard.
            if (composer2.j() == null) {
                ComposablesKt.a();
                throw null;
            } else {
                composer2.C();
                if (composer2.f()) {
                    composer2.D(factory);
                } else {
                    composer2.o();
                }

                // Each setter is kept in a local so the row block can apply the same ones to its
                // own node.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                Updater.c(composer2, policy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.e;
                Updater.c(composer2, localMap, setLocalMap);
                Integer hashCodeBoxed = hashCode;
                Function2 setHashCode = ComposeUiNode.Companion.g;
                Updater.a(composer2, hashCodeBoxed, setHashCode);
                Function1 setBlock = ComposeUiNode.Companion.h;
                Updater.b(composer2, setBlock);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(composer2, materializedModifier, setModifier);

                Modifier rowModifier = SizeKt.d(Modifier.Companion.v, 1.0F);
                Arrangement.Horizontal arrangement2 = Arrangement.g(DimensKt.iconSpacing);
                BiasAlignment.Vertical alignment2 = Alignment.Companion.k;
                RowMeasurePolicy rowPolicy = RowKt.a(arrangement2, alignment2, composer2, 48);
                int rowHashCode = Long.hashCode(composer2.l());
                PersistentCompositionLocalMap rowLocalMap = composer2.n();
                Modifier rowElement = ComposedModifierKt.d(composer2, rowModifier);

                if (composer2.j() == null) {
                    ComposablesKt.a();
                    throw null;
                } else {
                    composer2.C();
                    if (composer2.f()) {
                        composer2.D(factory);
                    } else {
                        composer2.o();
                    }

                    Updater.c(composer2, rowPolicy, setMeasurePolicy);
                    Updater.c(composer2, rowLocalMap, setLocalMap);
                    // ApprovalsUtils.updateComposable takes the row's hash code, the hash-code
                    // setter and the block setter together, where the column made separate
                    // Updater.a and Updater.b calls.
                    ApprovalsUtils.updateComposable(rowHashCode, composer2, setHashCode, composer2, setBlock);
                    Updater.c(composer2, rowElement, setModifier);

                    // Both branches call composer2.M with a different constant and then
                    // composer2.G, so the calls stay paired whether or not the dot is drawn; the
                    // dot takes its color from errorColor applied to the theme.
                    if (showDot) {
                        composer2.M(1604845277);
                        DotKt.Dot(0, 0, ColorExtensionsKt.errorColor(MaterialTheme.a(composer2)), composer2);
                        composer2.G();
                    } else {
                        composer2.M(1604933689);
                        composer2.G();
                    }

                    TextStyle h1Style = MaterialTheme.c(composer2).g;
                    // The title's modifier comes from the row scope with 1.0 and true, and it
                    // carries the test tag "titleText" for lookup in UI tests.
                    Modifier textModifier = ModifierExtKt.withTestTag(RowScopeInstance.a.a(Modifier.Companion.v, 1.0F, true), "titleText");

                    TextKt.b(value, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, h1Style, composer2, 0, 0, 65532);
                    IconsKt.ForwardButton(null, 0L, composer2, 0, 3);
                    // The two composer2.r() calls mirror the two node setups in reverse order:
                    // this one follows the row's children, and the second follows the divider and
                    // badge.
                    composer2.r();
                    float startPadding = DimensKt.dividerPadding;
                    DividerKt.a(PaddingKt.h(Modifier.Companion.v, 0.0F, startPadding, 1), 0L, 0.0F, 0.0F, composer2, 0, 14);
                    BadgeKt.badge(null, 0L, 0L, false, label, composer2, 0, 15);
                    composer2.r();
                    return Unit.a;
                }
            }
        } else {
            composer2.E();
            return Unit.a;
        }
    }

    public final int type;
    public final String label;
    public final String value;
    public final boolean showDot;
}
