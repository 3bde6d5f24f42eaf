/*
 * Draws one expandable item on the Other screen as a Compose function of (Composer, changed
 * flags), with the variant picked by the constructor that ran. Id 0 delegates to ItemRow with an
 * optional Integer. Id 1 emits a column node by hand that holds a FaqItemRow and, while expanded
 * is true, an animated section showing the composable lambda kept in content.
 */
package sk.o2.mojeo2.other;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.subscription.ui.faq.AnimatedDividerContent;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;

public final class OtherScreenContent implements Function2 {
    public final int $id;
    /**
     * Holds an Integer for id 0 and a ComposableLambdaImpl for id 1; invoke casts it by $id, so
     * the pairing set in the constructors must hold.
     */
    public final Object content;
    public final int titleRes;
    public final int textRes;
    public final boolean expanded;
    public final Function0 onClick;

    public OtherScreenContent(int titleRes, int textRes, boolean expanded, Function0 onClick, ComposableLambdaImpl composableLambdaImpl) {
        this.$id = 1;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.expanded = expanded;
        this.onClick = onClick;
        this.content = composableLambdaImpl;
    }

    public OtherScreenContent(int titleRes, int textRes, Integer num, boolean expanded, Function0 onClick, int marker) {
        this.$id = 0;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.content = num;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        boolean expanded = this.expanded;
        Object content = this.content;
        Function0 onClick = this.onClick;
        int textRes = this.textRes;
        int titleRes = this.titleRes;
        switch (id) {
            case 0: {
                Integer num = (Integer) content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                OtherScreenKt.ItemRow(titleRes, textRes, num, expanded, onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                } else {
                    Modifier modifier = SizeKt.d(Modifier.Companion.v, 1.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // The key hash, the local map and the materialized modifier are gathered
                    // before the node starts, since the Updater calls below write them onto it.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A node is emitted only when composer.j() is non-null; otherwise
                    // ComposablesKt.a() is called and the branch ends in a throw, so no column is
                    // built.
                    if (composer.j() != null) {
                        composer.C();
                        // While inserting, composer.f() is true and D creates a new node from the
                        // factory; otherwise o reuses the node already there.
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        // Each Updater call pairs one value with a setter from
                        // ComposeUiNode.Companion, so the node gets its measure policy, locals,
                        // key hash and modifier.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                        SubscriptionsFaqScreenKt.FaqItemRow(titleRes, textRes, expanded, onClick, composer, 0);
                        // AnimatedDividerContent wraps the caller's lambda, and AnimatedVisibility
                        // shows it only while expanded is true.
                        AnimatedVisibilityKt.b(ColumnScopeInstance.a, expanded, null, null, null, null, ComposableLambdaKt.b(-383321159, new AnimatedDividerContent(composableLambdaImpl), composer), composer, 1572870, 30);
                        // composer.r() closes the node opened by C; without it the column and its
                        // children would stay open.
                        composer.r();
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                }
                return Unit.a;
            }
        }
    }
}
