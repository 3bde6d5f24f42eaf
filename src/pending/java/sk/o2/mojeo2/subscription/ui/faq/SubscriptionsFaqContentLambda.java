/*
 * Provides two composable bodies chosen by kind. Kind 0 lays out a full-size column holding a
 * toolbar, whose back action calls goBack on the stored controller, followed by the FAQ content.
 * Kind 1 hands its stored composable lambda to FaqScaffold. The single content field holds either
 * the controller or the lambda, and invoke casts it according to kind.
 */
package sk.o2.mojeo2.subscription.ui.faq;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;

public final class SubscriptionsFaqContentLambda implements Function2 {
    public final Object content;
    public final int kind;

    /**
     * Always selects kind 1 whatever the int argument, storing the lambda that FaqScaffold will
     * receive.
     */
    public SubscriptionsFaqContentLambda(int i, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 1;
        this.content = composableLambdaImpl;
    }

    /**
     * Selects kind 0. The controller becomes the receiver of the goBack reference built in invoke.
     */
    public SubscriptionsFaqContentLambda(SubscriptionsFaqController subscriptionsFaqController) {
        this.kind = 0;
        this.content = subscriptionsFaqController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.a;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    SubscriptionsFaqController controller = (SubscriptionsFaqController) content;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The column is built only when composer.p accepts bit 0 of changed and the
                    // check that its low two bits differ from 2. Otherwise the else branch calls E
                    // instead.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxSize = SizeKt.c;
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier modifier = ComposedModifierKt.d(composer, fillMaxSize);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // A null j() ends the call: after ComposablesKt.a(), throw null raises a
                        // NullPointerException before C() runs.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        // f() decides between D with nodeFactory and o. The Updater calls that
                        // follow then set the column's policy, local map, key hash and modifier,
                        // in that order.
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                        // The back callback is rebuilt when z reports a change for the controller
                        // or the value read back is the Composer.Companion.a marker. Otherwise the
                        // stored reference is reused.
                        boolean controllerChanged = composer.z(controller);
                        Object remembered = composer.x();
                        if (controllerChanged || remembered == Composer.Companion.a) {
                            // A function reference to goBack, with signature goBack()V declared on
                            // SubscriptionsFaqNavigator, bound to this controller. Calling it
                            // therefore runs controller.goBack().
                            SubscriptionsFaqScreenKt$SubscriptionsFaqScreen$1$1$1$1 goBack = new SubscriptionsFaqScreenKt$SubscriptionsFaqScreen$1$1$1$1(0,
                                    controller, SubscriptionsFaqNavigator.class, "goBack", "goBack()V", 0);
                            composer.q(goBack);
                            remembered = goBack;
                        }
                        // The double cast hands the stored reference to the toolbar as a
                        // Function0.
                        ToolbarKt.Toolbar(null, 2131888888, (Function0) (KFunction) remembered, null, composer, 0, 9);
                        // FaqContent is emitted after the toolbar inside the same column, so it
                        // follows the toolbar in the column's layout.
                        SubscriptionsFaqScreenKt.FaqContent(0, composer);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            default:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags are the fixed value RecomposeScopeImplKt.a(7). obj2 is only cast
                    // to Integer, which throws on a wrong type or null.
                    SubscriptionsFaqScreenKt.FaqScaffold(composableLambdaImpl, composer2, RecomposeScopeImplKt.a(7));
                    return unit;
                }
        }
    }
}
