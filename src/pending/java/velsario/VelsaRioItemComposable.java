/*
 * Callback that takes a Composer and an int mask and renders one row from its stored row and
 * enabled fields. The constructor that built the instance fixes kind, and invoke branches on that
 * value. Kind 0 emits a column node itself through the Composer and Updater, then calls the header
 * and details composables. Any other kind passes a mask built from updateChangedFlags and calls
 * the details composable alone.
 */
package velsario;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.velsario.ui.list.VelsaRioRow;
import sk.o2.mojeo2.velsario.ui.list.composables.VelsaRioItemKt;

/**
 * Composable lambda for a device insurance item: kind 0 lays out the header, a divider and the
 * details in a column, kind 1 recomposes the details.
 */
public final class VelsaRioItemComposable implements Function2 {
    public final int kind;
    public final VelsaRioRow row;
    public final boolean enabled;

    /**
     * The three-argument form always yields kind 1, whatever int is passed.
     */
    public VelsaRioItemComposable(VelsaRioRow row, boolean enabled, int i) {
        this.kind = 1;
        this.row = row;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer buffer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The column is emitted only when p returns true for the mask's low bit and for
                // whether its low two bits differ from 2. For a mask of 2, both inputs are 0 and
                // false, and E is called instead.
                if (buffer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier modifier = PaddingKt.g(SizeKt.d(companion, 1.0f), 20, 16);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, buffer, 0);
                    // Long.hashCode folds the long returned by l into the int that is later passed
                    // to Updater.a.
                    int compositeKeyHash = Long.hashCode(buffer.l());
                    PersistentCompositionLocalMap persistentCompositionLocalMapOf = buffer.n();
                    Modifier materializeModifier = ComposedModifierKt.d(buffer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (buffer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // The order between C and r is fixed. First comes D with the node factory or
                    // o, depending on f. Then come the five Updater calls with the measure policy,
                    // locals map, key hash and materialized modifier. Last come the three child
                    // composables.
                    buffer.C();
                    if (buffer.f()) {
                        buffer.D(nodeFactory);
                    } else {
                        buffer.o();
                    }
                    Updater.c(buffer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(buffer, persistentCompositionLocalMapOf, ComposeUiNode.Companion.e);
                    Updater.a(buffer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(buffer, ComposeUiNode.Companion.h);
                    Updater.c(buffer, materializeModifier, ComposeUiNode.Companion.d);
                    VelsaRioItemKt.VelsaRioHeader(this.row, buffer, 0);
                    DividerKt.a(PaddingKt.h(companion, 0.0f, 12, 1), 0L, 0.0f, 0.0f, buffer, 6, 14);
                    VelsaRioItemKt.VelsaRioDetails(this.row, this.enabled, buffer, 0);
                    buffer.r();
                } else {
                    buffer.E();
                }
                return Unit.INSTANCE;
            // The int argument is cast only and its value is unused; the details call always
            // receives updateChangedFlags(1).
            default:
                ((Number) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioItemKt.VelsaRioDetails(this.row, this.enabled, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The two-argument form yields kind 0, the full column.
     */
    public VelsaRioItemComposable(VelsaRioRow velsaRioRow, boolean enabled) {
        this.kind = 0;
        this.row = velsaRioRow;
        this.enabled = enabled;
    }
}
