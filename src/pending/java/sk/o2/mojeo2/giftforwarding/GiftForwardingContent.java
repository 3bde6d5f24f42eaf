/*
 * Supplies the composable body of the gift forwarding screen as a function of a Composer and an
 * Integer flags value. The one-argument constructor sets variant 0. That path builds a column node
 * holding a toolbar with a back action, followed by giftForwardingContent. giftForwardingContent
 * is fed the msisdn, validator status and loading flag from the view-model's stateFlow, plus four
 * more view-model callbacks. The two-argument constructor sets variant 1, which instead passes the
 * view-model to giftForwardingScreen.
 */
package sk.o2.mojeo2.giftforwarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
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
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;

public final class GiftForwardingContent implements Function2 {
    public final int variant;
    /**
     * Source of the stateFlow read in variant 0 and the receiver of the five callbacks built
     * there.
     */
    public final GiftForwardingViewModel viewModel;

    public GiftForwardingContent(GiftForwardingViewModel giftForwardingViewModel) {
        this.variant = 0;
        this.viewModel = giftForwardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        GiftForwardingViewModel giftForwardingViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // composer.p receives bit 0 of the flags and a test that bits 0–1 are not exactly
                // 2. With flags 2 that test is false; with 0, 1 or 3 it is true. When composer.p
                // returns false, composer2.E() runs and invoke returns without building the
                // column.
                if (composer2.p(intValue & 1, (intValue & 3) != 2)) {
                    composer = composer2;
                    // The State object itself is kept rather than its value, so each of the three
                    // reads below calls getValue on it.
                    State state = SnapshotStateKt.b(giftForwardingViewModel.stateFlow, composer2);
                    FillElement fillElement = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the long from composer.l() into an int as the high half
                    // XOR the low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The
                    // result is later handed to Updater.a.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillElement);
                    // getClass() here only dereferences ComposeUiNode.b, so a null in that field
                    // throws before any node work starts.
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, ComposablesKt.a() is called, and if it
                    // returns, the throw of null raises a NullPointerException.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() chooses between composer.D with the ComposeUiNode.Companion.b
                    // factory and composer.o(); exactly one of them runs on each pass.
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // The five Updater calls apply, in order, the measure policy, the local map,
                    // the hash, a value-less call for field h, and the modifier, against
                    // ComposeUiNode.Companion fields f, e, g, h and d.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    boolean changed = composer.z(giftForwardingViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // The backClick reference is rebuilt only when composer.z reports true for the
                    // view-model or composer.x yields the Composer.Companion.a marker. Otherwise
                    // the object from composer.x is used as it is. The msisdnEntered, pickContact,
                    // conditionsClick and confirmClick blocks below follow the same rule.
                    if (changed || remembered == empty) {
                        GiftForwardingScreenKt$GiftForwardingScreen$1$1$1$1 giftForwardingScreenKt$GiftForwardingScreen$1$1$1$1 = new GiftForwardingScreenKt$GiftForwardingScreen$1$1$1$1(0, giftForwardingViewModel, GiftForwardingViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(giftForwardingScreenKt$GiftForwardingScreen$1$1$1$1);
                        remembered = giftForwardingScreenKt$GiftForwardingScreen$1$1$1$1;
                    }
                    // The toolbar is emitted first, ahead of giftForwardingContent. Its two colors
                    // come from MaterialTheme.a(composer) via k() and h(), and 48 and 45 are
                    // passed as its trailing ints.
                    ToolbarKt.toolbar(null, null, 0, (Function0) ((KFunction) remembered), null, MaterialTheme.a(composer).k(), MaterialTheme.a(composer).h(), composer, 48, 45);
                    // Three separate getValue reads pick out msisdn, validatorStatus and
                    // isLoading, and each read returns the value current at that moment.
                    String str = ((GiftForwardingViewModel.State) state.getValue()).msisdn;
                    GiftForwardingValidatorStatus giftForwardingValidatorStatus = ((GiftForwardingViewModel.State) state.getValue()).validatorStatus;
                    boolean isLoading = ((GiftForwardingViewModel.State) state.getValue()).isLoading;
                    boolean changed2 = composer.z(giftForwardingViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        // msisdnEntered takes the entered String, so this reference is built with
                        // arity 1 and cast to Function1, while the other four callbacks are
                        // Function0.
                        GiftForwardingScreenKt$GiftForwardingScreen$1$1$2$1 giftForwardingScreenKt$GiftForwardingScreen$1$1$2$1 = new GiftForwardingScreenKt$GiftForwardingScreen$1$1$2$1(1, giftForwardingViewModel, GiftForwardingViewModel.class, "msisdnEntered", "msisdnEntered(Ljava/lang/String;)V", 0);
                        composer.q(giftForwardingScreenKt$GiftForwardingScreen$1$1$2$1);
                        remembered2 = giftForwardingScreenKt$GiftForwardingScreen$1$1$2$1;
                    }
                    Function1 function1 = (Function1) ((KFunction) remembered2);
                    boolean changed3 = composer.z(giftForwardingViewModel);
                    Object remembered3 = composer.x();
                    if (changed3 || remembered3 == empty) {
                        GiftForwardingScreenKt$GiftForwardingScreen$1$1$3$1 giftForwardingScreenKt$GiftForwardingScreen$1$1$3$1 = new GiftForwardingScreenKt$GiftForwardingScreen$1$1$3$1(0, giftForwardingViewModel, GiftForwardingViewModel.class, "pickContact", "pickContact()V", 0);
                        composer.q(giftForwardingScreenKt$GiftForwardingScreen$1$1$3$1);
                        remembered3 = giftForwardingScreenKt$GiftForwardingScreen$1$1$3$1;
                    }
                    Function0 function02 = (Function0) ((KFunction) remembered3);
                    boolean changed4 = composer.z(giftForwardingViewModel);
                    Object remembered4 = composer.x();
                    if (changed4 || remembered4 == empty) {
                        GiftForwardingScreenKt$GiftForwardingScreen$1$1$4$1 giftForwardingScreenKt$GiftForwardingScreen$1$1$4$1 = new GiftForwardingScreenKt$GiftForwardingScreen$1$1$4$1(0, giftForwardingViewModel, GiftForwardingViewModel.class, "conditionsClick", "conditionsClick()V", 0);
                        composer.q(giftForwardingScreenKt$GiftForwardingScreen$1$1$4$1);
                        remembered4 = giftForwardingScreenKt$GiftForwardingScreen$1$1$4$1;
                    }
                    Function0 function03 = (Function0) ((KFunction) remembered4);
                    boolean changed5 = composer.z(giftForwardingViewModel);
                    Object remembered5 = composer.x();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new GiftForwardingScreenKt$GiftForwardingScreen$1$1$5$1(0, giftForwardingViewModel, GiftForwardingViewModel.class, "confirmClick", "confirmClick()V", 0);
                        composer.q(remembered5);
                    }
                    // giftForwardingContent receives msisdn, validator status and loading flag,
                    // then the msisdn-entered, pick-contact, conditions and confirm callbacks,
                    // with 6 as its flags.
                    GiftForwardingScreenKt.giftForwardingContent(str, giftForwardingValidatorStatus, isLoading, function1, function02, function03, (Function0) ((KFunction) remembered5), composer, 6);
                    // Only this branch calls composer.C() and composer.r(), with the node setup,
                    // toolbar and content between them. The early return in the else branch
                    // reaches neither call.
                    composer.r();
                } else {
                    composer2.E();
                    return Unit.INSTANCE;
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 does not use the incoming flags beyond casting them to Integer, and
                // always passes RecomposeScopeImplKt.a(1) to giftForwardingScreen.
                int changedFlags = RecomposeScopeImplKt.a(1);
                GiftForwardingScreenKt.giftForwardingScreen(giftForwardingViewModel, composer3, changedFlags);
                return Unit.INSTANCE;
        }
        // Reached only from variant 0 after the column is built; the other paths have already
        // returned.
        return Unit.INSTANCE;
    }

    // The int argument only selects this overload, which recomposes the whole screen.
    public GiftForwardingContent(GiftForwardingViewModel giftForwardingViewModel, int i) {
        this.variant = 1;
        this.viewModel = giftForwardingViewModel;
    }
}
