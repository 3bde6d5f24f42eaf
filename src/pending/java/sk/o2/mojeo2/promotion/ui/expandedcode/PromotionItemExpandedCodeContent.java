/*
 * Holds the Compose content lambdas for the expanded promotion code screen, selected by variant,
 * with an untyped target whose expected type depends on the variant. Variant 0 lays out the
 * screen. It collects the view model's mutableState as State and emits a node using a
 * MeasurePolicy from BoxKt. It then shows a Toolbar whose back action is bound to backClick,
 * followed by ExpandedCode for the current code. Variant 1 re-enters
 * PromotionItemExpandedCodeScreen for a view model, and any other value re-enters EanCode for an
 * EAN code.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.promotion.PromotionItem;

public final class PromotionItemExpandedCodeContent implements Function2 {
    // 0 renders the screen body, 1 recomposes the screen, anything else recomposes the EAN code.
    public final int variant;
    public final Object target;

    /**
     * target must be a PromotionItemExpandedCodeViewModel for variants 0 and 1, and a
     * PromotionItem.Code.EAN otherwise, because invoke casts it without checks.
     */
    public PromotionItemExpandedCodeContent(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs only when composer.p returns true for two arguments: bit 0 of the
                // incoming flags, and the test (flags & 3) != 2. For flags 2 these are 0 and
                // false; for flags 3 they are 1 and true. A false result from p sends control to
                // composer.E() instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    PromotionItemExpandedCodeViewModel promotionItemExpandedCodeViewModel = (PromotionItemExpandedCodeViewModel) this.target;
                    // The code is read through state.getValue() at the ExpandedCode call, so each
                    // run of this body shows the view model's current code.
                    State state = SnapshotStateKt.b(promotionItemExpandedCodeViewModel.mutableState, composer);
                    Modifier modifier = SizeKt.c;
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
                    // hashCode, map and materialized are computed from the composer before the
                    // node calls. The Updater calls below then hand them on together with the
                    // policy.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // A null from composer.j() ends composition through ComposablesKt.a(). The
                    // throw null is reached only if that call returns.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() decides between two paths: passing the Function0 from
                    // ComposeUiNode.Companion.b to composer.D, or calling composer.o().
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The bound backClick reference is rebuilt only when composer.z reports a
                    // change in the view model, or when composer.x returns the
                    // Composer.Companion.a object. The new object is handed to composer.q.
                    // Otherwise the object returned by x is reused as is.
                    boolean changed = composer.z(promotionItemExpandedCodeViewModel);
                    Object remembered = composer.x();
                    if (changed || remembered == Composer.Companion.a) {
                        PromotionItemExpandedCodeScreenKt$PromotionItemExpandedCodeScreen$1$1$1$1 promotionItemExpandedCodeScreenKt$PromotionItemExpandedCodeScreen$1$1$1$1 = new PromotionItemExpandedCodeScreenKt$PromotionItemExpandedCodeScreen$1$1$1$1(0, promotionItemExpandedCodeViewModel, PromotionItemExpandedCodeViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(promotionItemExpandedCodeScreenKt$PromotionItemExpandedCodeScreen$1$1$1$1);
                        remembered = promotionItemExpandedCodeScreenKt$PromotionItemExpandedCodeScreen$1$1$1$1;
                    }
                    // Unlike the detail screen, which passes zeros, the two long arguments here
                    // are read from MaterialTheme.a(composer).
                    ToolbarKt.Toolbar(null, null, 0, (Function0) ((KFunction) remembered), null, MaterialTheme.a(composer).k(), MaterialTheme.a(composer).j(), composer, 48, 45);
                    PromotionItemExpandedCodeScreenKt.ExpandedCode(((PromotionItemExpandedCodeViewModel.State) state.getValue()).code, composer, 0);
                    // composer.r() is reached only on the branch that called composer.C(), which
                    // keeps the two calls on the same path.
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1 re-enters the full screen composable and passes
                // RecomposeScopeImplKt.a(1) as flags.
                PromotionItemExpandedCodeScreenKt.PromotionItemExpandedCodeScreen((PromotionItemExpandedCodeViewModel) this.target, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // Here target must be an EAN code. A view model target would fail this cast.
                PromotionItemExpandedCodeScreenKt.EanCode((PromotionItem.Code.EAN) this.target, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes the variant at 0, so the resulting lambda renders the screen body for
     * the given view model.
     */
    public PromotionItemExpandedCodeContent(PromotionItemExpandedCodeViewModel promotionItemExpandedCodeViewModel) {
        this.variant = 0;
        this.target = promotionItemExpandedCodeViewModel;
    }
}
