/*
 * Holds the Compose content for the promotion item detail screen. Variant 0 renders the body, and
 * variant 1 re-enters PromotionItemDetailScreen for the same view model. The body collects the
 * view model's mutableState. While uiState is non-null, it emits a node with a ColumnMeasurePolicy
 * and a Toolbar titled from uiState.title. It then shows one of three bodies chosen by the body
 * type: loading, error with retry, or loaded with action, copy, expand and conditions callbacks.
 * Each callback is a bound reference to a view model method and is rebuilt only when the view
 * model changes or nothing was stored yet.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;

public final class PromotionItemDetailContent implements Function2 {
    // 0 renders the screen body, anything else recomposes the screen.
    public final int variant;
    /**
     * This view model is the receiver of every bound callback and the source of the collected
     * mutableState.
     */
    public final PromotionItemDetailViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Two bit tests on the flags gate the body. For flags 2, composer.p receives 0 and
                // false; for flags 3, it receives 1 and true. When p returns false, only
                // composer.E() runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    State state = SnapshotStateKt.b(this.viewModel.mutableState, composer);
                    // When uiState is null, all layout is skipped. No toolbar or content is
                    // emitted, and neither composer.r() nor the outer composer.G() below runs.
                    if (((PromotionItemDetailViewModel.State) state.getValue()).uiState != null) {
                        Modifier modifier = SizeKt.c;
                        Alignment.Horizontal horizontal = Alignment.Companion.m;
                        Arrangement.Vertical vertical = Arrangement.c;
                        // i stays 0 and is later passed as the first argument of the copy
                        // callback, matching the 0 literal used by the other no-argument
                        // callbacks.
                        int i = 0;
                        ColumnMeasurePolicy policy = ColumnKt.a(vertical, horizontal, composer, 0);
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
                        // Each composer.M(key) call in this block is matched by a composer.G() on
                        // the same path. This outer key is closed by the G just before
                        // composer.r(), and each body branch closes its own key.
                        composer.M(1683195639);
                        UiState uiState = ((PromotionItemDetailViewModel.State) state.getValue()).uiState;
                        // title is null when this read of uiState is null, in which case Toolbar
                        // gets no title.
                        String str = uiState != null ? uiState.title : null;
                        Object receiver = this.viewModel;
                        // The same view model is the receiver for every callback below. Each
                        // callback is rebuilt only when composer.z(receiver) reports a change or
                        // composer.x() returns the Composer.Companion.a object. The new callback
                        // is passed to composer.q; otherwise the stored object is reused.
                        boolean backChanged = composer.z(receiver);
                        Object backRemembered = composer.x();
                        Object empty = Composer.Companion.a;
                        if (backChanged || backRemembered == empty) {
                            PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$1$1 promotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$1$1 = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$1$1(0, receiver, PromotionItemDetailViewModel.class, "backClick", "backClick()V", 0);
                            composer.q(promotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$1$1);
                            backRemembered = promotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$1$1;
                        }
                        Function0 onBack = (Function0) ((KFunction) backRemembered);
                        // Both long arguments are zero here, whereas the expanded code screen
                        // reads them from MaterialTheme.
                        long zero = 0;
                        ToolbarKt.Toolbar(null, str, 0, onBack, null, zero, zero, composer, 0, 237);
                        UiState uiState2 = ((PromotionItemDetailViewModel.State) state.getValue()).uiState;
                        if (uiState2 != null) {
                            UiState.Body body = uiState2.body;
                            // Loading is matched with equals against its INSTANCE, while Error and
                            // Loaded are matched with instanceof. Any other body type reaches the
                            // throw below.
                            if (body.equals(UiState.Body.Loading.INSTANCE)) {
                                composer.M(-1469718120);
                                PromotionItemDetailScreenKt.LoadingContent(0, composer);
                                composer.G();
                            } else if (body instanceof UiState.Body.Error) {
                                // The retry callback is bound to retryClick and passed to
                                // ErrorContent together with the Error body.
                                composer.M(-1469716314);
                                boolean retryChanged = composer.z(receiver);
                                Object retryRemembered = composer.x();
                                if (retryChanged || retryRemembered == empty) {
                                    retryRemembered = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$2$1(0, receiver, PromotionItemDetailViewModel.class, "retryClick", "retryClick()V", 0);
                                    composer.q(retryRemembered);
                                }
                                PromotionItemDetailScreenKt.ErrorContent((UiState.Body.Error) body, (Function0) ((KFunction) retryRemembered), composer, 0);
                                composer.G();
                            } else {
                                if (!(body instanceof UiState.Body.Loaded)) {
                                    // An unmatched body subtype throws whatever
                                    // androidx.camera.core.impl.a_2.s returns for this key and
                                    // composer, so nothing is drawn for it.
                                    throw androidx.camera.core.impl.a_2.s(-1469719277, composer);
                                }
                                // The Loaded branch prepares four callbacks in a fixed order:
                                // action, copy, expand, then conditions. Each has its own z and x
                                // pair, and all four are then passed to LoadedContent.
                                composer.M(-1469712750);
                                boolean actionChanged = composer.z(receiver);
                                Object actionRemembered = composer.x();
                                if (actionChanged || actionRemembered == empty) {
                                    actionRemembered = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$3$1(0, receiver, PromotionItemDetailViewModel.class, "actionButtonClick", "actionButtonClick()V", 0);
                                    composer.q(actionRemembered);
                                }
                                Function0<Unit> onActionClick = (Function0) ((KFunction) actionRemembered);
                                boolean copyChanged = composer.z(receiver);
                                Object copyRemembered = composer.x();
                                if (copyChanged || copyRemembered == empty) {
                                    copyRemembered = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$4$1(i, receiver, PromotionItemDetailViewModel.class, "copyTextCodeToClipboard", "copyTextCodeToClipboard()V", 0);
                                    composer.q(copyRemembered);
                                }
                                Function0 onCopyCode = (Function0) ((KFunction) copyRemembered);
                                boolean expandChanged = composer.z(receiver);
                                Object expandRemembered = composer.x();
                                if (expandChanged || expandRemembered == empty) {
                                    expandRemembered = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$5$1(0, receiver, PromotionItemDetailViewModel.class, "expandCodeClick", "expandCodeClick()V", 0);
                                    composer.q(expandRemembered);
                                }
                                Function0 onExpandCode = (Function0) ((KFunction) expandRemembered);
                                boolean conditionsChanged = composer.z(receiver);
                                Object conditionsRemembered = composer.x();
                                if (conditionsChanged || conditionsRemembered == empty) {
                                    // conditionsUrlClick takes a String, so its reference is built
                                    // with 1 as the first argument, where the no-argument
                                    // callbacks use 0. It is passed to LoadedContent as a
                                    // Function1.
                                    conditionsRemembered = new PromotionItemDetailScreenKt$PromotionItemDetailScreen$1$1$6$1(1, receiver, PromotionItemDetailViewModel.class, "conditionsUrlClick", "conditionsUrlClick(Ljava/lang/String;)V", 0);
                                    composer.q(conditionsRemembered);
                                }
                                PromotionItemDetailScreenKt.LoadedContent((UiState.Body.Loaded) body, onActionClick, onCopyCode, onExpandCode, (Function1) ((KFunction) conditionsRemembered), composer, 0);
                                composer.G();
                            }
                        }
                        // This G pairs with composer.M(1683195639). It runs after whichever body
                        // branch was taken, or after none when uiState2 was null.
                        composer.G();
                        // composer.r() runs only on the path that called composer.C() above.
                        composer.r();
                    }
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                int flags = RecomposeScopeImplKt.a(1);
                // Variant 1 re-enters the whole screen, with flags from RecomposeScopeImplKt.a(1).
                PromotionItemDetailScreenKt.PromotionItemDetailScreen(this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor builds the variant 0 lambda, which renders the screen body.
     */
    public PromotionItemDetailContent(PromotionItemDetailViewModel promotionItemDetailViewModel) {
        this.variant = 0;
        this.viewModel = promotionItemDetailViewModel;
    }

    /**
     * This constructor sets the variant to 1 whatever int is passed, giving the lambda that
     * re-enters the screen.
     */
    public PromotionItemDetailContent(PromotionItemDetailViewModel promotionItemDetailViewModel, int i) {
        this.variant = 1;
        this.viewModel = promotionItemDetailViewModel;
    }
}
