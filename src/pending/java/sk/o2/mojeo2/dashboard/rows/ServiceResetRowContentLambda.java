/*
 * Emits the service-reset dashboard row, or one of its parts, chosen by switchIndex. Mode 0 checks
 * the changed bits and sets up a Compose column node the same way as the open-amount row. It then
 * calls ServiceResetDetails, a DividerKt call padded by DimensKt.d, and ServiceResetLabel in that
 * order. Mode 1 calls ServiceResetDetails alone, and any other value calls ServiceResetLabel
 * alone, each with flags from updateChangedFlags.
 */
package sk.o2.mojeo2.dashboard.rows;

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

import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.ServiceResetItem;

public final class ServiceResetRowContentLambda implements Function2 {
    public final int switchIndex;
    public final ServiceResetItem item;

    /**
     * The one-argument form always sets mode 0, the full column.
     */
    public ServiceResetRowContentLambda(ServiceResetItem item) {
        this.switchIndex = 0;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Same guard as the open-amount column: the low bit, and whether the low two bits
                // differ from 2. A false result sends control to composer.E().
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The companion is kept in a local because the separator below builds its own
                    // padding from it.
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier modifier = PaddingKt.f(SizeKt.u(SizeKt.d(companion, 1.0f)), DimensKt.c);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    ServiceResetItem serviceResetItem = this.item;
                    // Details get 6 here, while the standalone mode 1 gives updateChangedFlags(7);
                    // 7 is 6 with the low bit set.
                    ServiceResetRowKt.ServiceResetDetails(serviceResetItem, composer, 6);
                    // Placed between the details and the label calls, so its place in the column
                    // follows that call order.
                    DividerKt.a(PaddingKt.h(companion, 0.0f, DimensKt.d, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                    ServiceResetRowKt.ServiceResetLabel(serviceResetItem, composer, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 1 uses 7 as the base for its flags, while the label path in the default
                // branch uses 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ServiceResetRowKt.ServiceResetDetails(this.item, composer2, flags);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ServiceResetRowKt.ServiceResetLabel(this.item, composer3, flags2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * switchIndex comes straight from i2 and i is ignored. 1 selects details alone, while 2 or any
     * value other than 0 and 1 selects the label.
     */
    public ServiceResetRowContentLambda(ServiceResetItem item, int i, int i2) {
        this.switchIndex = i2;
        this.item = item;
    }
}
