/*
 * Provides three Compose content lambdas in one Function2 for the biometric check screen, selected
 * by variant. Variant 1 calls BiometricCheckScreen with the view model. Variant 0 reads the view
 * model's mutableState, builds bound references to five of its click methods, and passes them with
 * the state to ScreenContent. Any other variant treats target as a Function0 and emits a layout
 * node inline, using a RowMeasurePolicy, that holds a single toolbar text button wired to it. Each
 * branch returns Unit.a.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarItemAction;
import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.text.Texts;

public final class BiometricCheckLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the toolbar row. The constructor
     * taking a view model always sets 1.
     */
    public final int variant;
    /**
     * Must be a BiometricCheckViewModel for variants 0 and 1 and a Function0 otherwise. The casts
     * in invoke throw ClassCastException on a mismatch.
     */
    public final Object target;

    public BiometricCheckLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public BiometricCheckLambda(BiometricCheckViewModel viewModel, int i) {
        this.variant = 1;
        this.target = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        Object captured = this.target;
        switch (this.variant) {
            case 0:
                BaseStatefulScoped baseStatefulScoped = (BiometricCheckViewModel) captured;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The second argument is false only when changedArg & 3 equals 2: changedArg 1
                // gives (1, true) and 2 gives (0, false). When composer.p returns false, only
                // composer.E() runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // State comes from SnapshotStateKt.b over the view model's mutableState on
                    // every pass of this branch.
                    BiometricCheckViewModel.State state = (BiometricCheckViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue();
                    boolean retryBiometryChanged = composer.z(baseStatefulScoped);
                    Object retryBiometryRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // Each of the five blocks builds a new bound reference and hands it to
                    // composer.q only when composer.z returns true for the view model or
                    // composer.x returns the Composer.Companion.a marker. The blocks run
                    // unconditionally in this order: retryBiometry, continue, retry, goToEshop,
                    // exit.
                    if (retryBiometryChanged || retryBiometryRef == empty) {
                        retryBiometryRef = new BiometricCheckScreenKt$BiometricCheckScreen$1$1$1(0, baseStatefulScoped, BiometricCheckViewModel.class, "retryBiometryClicked", "retryBiometryClicked()V", 0);
                        composer.q(retryBiometryRef);
                    }
                    // The object is cast to KFunction and then Function0, so a stored value of
                    // another type throws here.
                    Function0 onRetryBiometryClick = (Function0) (KFunction) retryBiometryRef;
                    boolean continueChanged = composer.z(baseStatefulScoped);
                    Object continueRef = composer.x();
                    if (continueChanged || continueRef == empty) {
                        continueRef = new BiometricCheckScreenKt$BiometricCheckScreen$1$2$1(0, baseStatefulScoped, BiometricCheckViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(continueRef);
                    }
                    Function0 onContinueClick = (Function0) (KFunction) continueRef;
                    boolean retryChanged = composer.z(baseStatefulScoped);
                    Object retryRef = composer.x();
                    if (retryChanged || retryRef == empty) {
                        retryRef = new BiometricCheckScreenKt$BiometricCheckScreen$1$3$1(0, baseStatefulScoped, BiometricCheckViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(retryRef);
                    }
                    Function0 onRetryClick = (Function0) (KFunction) retryRef;
                    boolean goToEshopChanged = composer.z(baseStatefulScoped);
                    Object goToEshopRef = composer.x();
                    if (goToEshopChanged || goToEshopRef == empty) {
                        goToEshopRef = new BiometricCheckScreenKt$BiometricCheckScreen$1$4$1(0, baseStatefulScoped, BiometricCheckViewModel.class, "goToEshopClicked", "goToEshopClicked()V", 0);
                        composer.q(goToEshopRef);
                    }
                    Function0 onGoToEshopClick = (Function0) (KFunction) goToEshopRef;
                    boolean exitChanged = composer.z(baseStatefulScoped);
                    Object exitRef = composer.x();
                    if (exitChanged || exitRef == empty) {
                        exitRef = new BiometricCheckScreenKt$BiometricCheckScreen$1$5$1(0, baseStatefulScoped, BiometricCheckViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitRef);
                    }
                    // The two retry callbacks share the Function0 type, so swapping them here
                    // would still compile but wire the wrong view model method to each button.
                    BiometricCheckScreenKt.ScreenContent(state, onRetryBiometryClick, onContinueClick, onRetryClick, onGoToEshopClick, (Function0) (KFunction) exitRef, composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            case 1:
                BiometricCheckViewModel biometricCheckViewModel = (BiometricCheckViewModel) captured;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed only; the flags passed are the constant
                // RecomposeScopeImplKt.a(1).
                BiometricCheckScreenKt.BiometricCheckScreen(biometricCheckViewModel, composer2, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                Function0 onClick = (Function0) captured;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // This is the same mask test as variant 0. On false, the whole row is skipped and
                // only composer3.E() runs.
                if (composer3.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier fillWidthModifier = SizeKt.c(Modifier.Companion.v, 1.0f);
                    BiasAlignment alignment = Alignment.Companion.f;
                    // Combines the modifier from SizeKt.c with 1.0f and the BiasAlignment
                    // Alignment.Companion.f through BoxScopeInstance.a.a.
                    Modifier alignedModifier = BoxScopeInstance.a.a(fillWidthModifier, alignment);
                    // The measure policy is built from Arrangement.b and Alignment.Companion.k,
                    // with 54 passed as the flags argument.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer3, 54);
                    // Long.hashCode folds the long from composer3.l() into an int as (int)(v ^ (v
                    // >>> 32)). For example, 0x100000002 gives 3.
                    int hashCode = Long.hashCode(composer3.l());
                    PersistentCompositionLocalMap localMap = composer3.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer3, alignedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer3.j() returns null, ComposablesKt.a() is called and then throw
                    // null raises a NullPointerException, unless that call throws first. Either
                    // way, nothing below runs.
                    if (composer3.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer3.C();
                    // composer3.f() chooses between composer3.D with the ComposeUiNode.Companion.b
                    // factory and composer3.o(). Either way, the Updater steps follow.
                    if (composer3.f()) {
                        composer3.D(nodeFactory);
                    } else {
                        composer3.o();
                    }
                    // The five Updater calls apply, in order: the measure policy, the local map
                    // from composer3.n(), the hash, a valueless step keyed by
                    // ComposeUiNode.Companion.h, and the materialized modifier.
                    Updater.c(composer3, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer3, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer3, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer3, ComposeUiNode.Companion.h);
                    Updater.c(composer3, materializedModifier, ComposeUiNode.Companion.d);
                    // The label comes from Texts.getText with the given constant, and the captured
                    // onClick becomes the button's action. true is passed as the third constructor
                    // argument.
                    ToolbarItemAction.Text text = new ToolbarItemAction.Text(Texts.getText(2131886615), onClick, true);
                    ToolbarKt.ToolbarTextButton(text, composer3, 0);
                    // composer3.r() is reached only on the path that called composer3.C(), after
                    // the button has been composed.
                    composer3.r();
                } else {
                    composer3.E();
                }
                return unit;
        }
    }
}
