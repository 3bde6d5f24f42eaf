/*
 * Renders a dashboard device budget row, or only its top part, as a Compose (Composer, changed)
 * lambda. The one-argument constructor yields variant 0, which emits a column layout node padded
 * with DimensKt.rowPadding. It fills that node with DeviceBudgetRowTop, a divider spaced with
 * DimensKt.dividerSpacing and a line of text. The two-argument constructor yields variant 1, which
 * calls DeviceBudgetRowTop alone for the same stored DeviceBudgetItem.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.DeviceBudgetItem;
import sk.o2.text.Texts;

public final class DeviceBudgetRowComposable implements Function2 {
    // 0 lays out the whole device budget row, 1 recomposes only its top part
    public final int variant;
    public final DeviceBudgetItem deviceBudgetItem;

    public DeviceBudgetRowComposable(DeviceBudgetItem deviceBudgetItem, int flags) {
        this.variant = 1;
        this.deviceBudgetItem = deviceBudgetItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int variant = this.variant;
        DeviceBudgetItem deviceBudgetItem = this.deviceBudgetItem;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                // The changed argument is read as an int only in this branch. composer.p gets its
                // lowest bit and whether its two low bits differ from 2; for example, changed 3
                // gives (1, true). A false result leads to composer.E() with nothing emitted.
                int intValue = ((Integer) changedArg).intValue();
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                    break;
                } else {
                    Modifier.Companion companion = Modifier.Companion.v;
                    // The column and the text further down carry the literal tags
                    // deviceBudgetRowColumn and deviceBudgetRowText through ModifierExtKt.testTag,
                    // so anything that finds these nodes by tag depends on that exact spelling.
                    Modifier modifier = ModifierExtKt.testTag(PaddingKt.f(SizeKt.u(SizeKt.d(companion, 1.0f)), DimensKt.rowPadding),
                            "deviceBudgetRowColumn");
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null composer.j() leads to ComposablesKt.a() followed by throw null, so
                    // the node is never started in that case.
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
                    // The policy, local map, hash and composed modifier go to Updater after the
                    // composer.f() check and before the children, in the same order as in the
                    // credit row.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    // Children are emitted as top, divider, then text. DeviceBudgetRowTop receives
                    // changed 0 here, whereas variant 1 passes RecomposeScopeImplKt.a(1).
                    DeviceBudgetRowKt.DeviceBudgetRowTop(deviceBudgetItem, composer, 0);
                    DividerKt.a(PaddingKt.h(companion, 0.0f, DimensKt.dividerSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                    Modifier textModifier = ModifierExtKt.testTag(SizeKt.v(companion, null, 3), "deviceBudgetRowText");
                    // The text is fetched through Texts.get with a fixed resource id. It is drawn
                    // in ColorsKt.textColor(composer) with a style read from
                    // MaterialTheme.c(composer).
                    String text = Texts.get(2131886766);
                    TextStyle style = MaterialTheme.c(composer).k;
                    long contentColor = ((Color) composer.k(ContentColorKt.a)).a;
                    TextKt.b(text, textModifier, ColorsKt.textColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 65528);
                    // composer.r() runs only after all three children and pairs with composer.C()
                    // above.
                    composer.r();
                    break;
                }
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DeviceBudgetRowKt.DeviceBudgetRowTop(deviceBudgetItem, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return unit;
    }

    /**
     * Only this constructor sets variant 0; the two-argument one always sets 1.
     */
    public DeviceBudgetRowComposable(DeviceBudgetItem deviceBudgetItem) {
        this.variant = 0;
        this.deviceBudgetItem = deviceBudgetItem;
    }
}
