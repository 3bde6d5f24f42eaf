/*
 * Either lays out a column with one MemberUsageRow per list element, or calls MemberUsageCard
 * again with the whole list. The one-argument constructor sets kind 0 for the column and the
 * two-argument constructor sets kind 1 for the card. The column path builds a modifier, a
 * ColumnMeasurePolicy, a key hash and a local map, and hands them to Updater with the composer. It
 * then emits the rows between composer.M and composer.G, then calls composer.r.
 */
package sk.o2.mojeo2.bundling.shareddata.usage;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedDataUsageListContentLambda implements Function2 {
    // 0: column of member rows, otherwise: recomposition of the usage card
    public final int kind;
    /**
     * Read element by element as MemberUsageItem on the kind 0 path, and passed whole to
     * MemberUsageCard on the other path.
     */
    public final List items;

    /**
     * Selects kind 1, the path that calls MemberUsageCard again.
     */
    public SharedDataUsageListContentLambda(int changed, List items) {
        this.kind = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The layout is built only when composer.p returns true for these two flag tests.
                // Otherwise composer.E runs and nothing is emitted.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = AnimationModifierKt.a(SizeKt.d(Modifier.Companion.v, 1.0f));
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the long as (int)(v ^ (v >>> 32)). For example,
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, ComposablesKt.a() is called and throw null
                    // raises NullPointerException, so no node or rows follow.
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
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    composer.M(-510409191);
                    // An empty list emits no rows, but composer.M and composer.G still run. An
                    // element that is not a MemberUsageItem throws ClassCastException, and each
                    // row gets flags 0.
                    for (Object item : this.items) {
                        BundlingSharedDataUsageScreenKt.MemberUsageRow((MemberUsageItem) item, composer, 0);
                    }
                    composer.G();
                    composer.r();
                    return Unit.a;
                }
                composer.E();
                return Unit.a;
            default:
                // The incoming flags are not used here; MemberUsageCard always receives
                // RecomposeScopeImplKt.a(1).
                int updatedFlags = RecomposeScopeImplKt.a(1);
                BundlingSharedDataUsageScreenKt.MemberUsageCard(this.items, composer, updatedFlags);
                return Unit.a;
        }
    }

    /**
     * Selects kind 0, the column-of-rows path.
     */
    public SharedDataUsageListContentLambda(List items) {
        this.kind = 0;
        this.items = items;
    }
}
