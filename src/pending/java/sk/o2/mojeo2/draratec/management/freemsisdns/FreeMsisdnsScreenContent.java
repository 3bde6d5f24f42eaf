/*
 * Draws the free-MSISDN management screen for one view model: a full-size column with a toolbar
 * above FreeMsisdnsBody. From the view model's stateFlow it takes the current list, input
 * visibility, saving flag, typed input and its ValidatorStatus, and it derives hasChanges and
 * canAddMore itself. User actions go back to the view model through bound references to backClick,
 * msisdnEntered, pickContactClick, proceedClick and removeFreeMsisdnClick. Kind 1 instances only
 * call DraraTecManageFreeMsisdnsScreenKt.showScreen with the same view model.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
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

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.draratec.composables.FreeMsisdnsBodyKt;
import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.validation.ValidatorStatus;

/**
 * A composable lambda with two modes. Kind 0 draws the screen column, and kind 1 calls showScreen
 * with viewModel. The constructor used sets kind, and neither field changes afterwards.
 */
public final class FreeMsisdnsScreenContent implements Function2 {
    /**
     * 0 from the one-argument constructor and 1 from the two-argument one; any value other than 0
     * takes the default branch of invoke.
     */
    public final int kind;
    /**
     * Every callback reference is bound to this object, and its stateFlow supplies all body
     * values.
     */
    public final DraraTecManageFreeMsisdnsViewModel viewModel;

    public FreeMsisdnsScreenContent(DraraTecManageFreeMsisdnsViewModel draraTecManageFreeMsisdnsViewModel) {
        this.kind = 0;
        this.viewModel = draraTecManageFreeMsisdnsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // composer.p gets bit 0 of changed and whether its low two bits differ from 2,
                // e.g. false for changed = 2. When p returns false, composer.E() runs and nothing
                // is drawn.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Full-size column holding the toolbar and the body
                    FillElement fillModifier = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // XOR of the two 32-bit halves of composer.l(), e.g. (1L << 32) | 5 gives 4.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from composer.j() leads to ComposablesKt.a() and the throw, so
                    // nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // A node is created from nodeFactory only when composer.f() is true; otherwise
                    // composer.o() is called.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The measure policy, local map, key hash and modifier are handed to the node
                    // before any child is emitted.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    BaseStatefulScoped scoped = this.viewModel;
                    // Sentinel compared by identity with what composer.x() returns; a match forces
                    // a new reference.
                    Object empty = Composer.Companion.a;

                    // Each callback block builds a new reference bound to scoped when
                    // composer.z(scoped) is true or composer.x() gave the sentinel, then passes it
                    // to composer.q. Otherwise it uses the object from composer.x().
                    boolean backChanged = composer.z(scoped);
                    Object backClick = composer.x();
                    if (backChanged || backClick == empty) {
                        DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$1$1 reference = new DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$1$1(0,
                                scoped, DraraTecManageFreeMsisdnsViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(reference);
                        backClick = reference;
                    }
                    ToolbarKt.Toolbar(null, 2131887842, (Function0) (KFunction) backClick, null, composer, 0, 9);

                    // state wraps scoped.stateFlow, and the reads below each call getValue()
                    // except where value is kept.
                    State state = SnapshotStateKt.b(scoped.stateFlow, composer);
                    List freeMsisdns = ((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).freeMsisdns;
                    boolean inputVisible = ((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).inputVisible;
                    // value is read once, so the saved list, the current list and the input used
                    // for hasChanges all come from the same State object.
                    DraraTecManageFreeMsisdnsViewModel.State value = (DraraTecManageFreeMsisdnsViewModel.State) state.getValue();
                    List savedMsisdns = value.savedFreeMsisdns;
                    List currentMsisdns = value.freeMsisdns;
                    // Changed when something is typed in or the list differs from the saved one
                    boolean hasChanges = StringsKt.E(value.msisdnInput) && currentMsisdns.size() == savedMsisdns.size()
                            ? !CollectionsKt.t0((Iterable) currentMsisdns).equals(CollectionsKt.t0((Iterable) savedMsisdns)) : true;
                    boolean saving = ((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).saving;
                    // canAddMore is false once the list holds 3 or more entries: 2 entries give
                    // true, 3 give false.
                    boolean canAddMore = !(((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).freeMsisdns.size() >= 3);
                    String msisdnInput = ((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).msisdnInput;
                    ValidatorStatus msisdnStatus = ((DraraTecManageFreeMsisdnsViewModel.State) state.getValue()).msisdnStatus;

                    boolean enteredChanged = composer.z(scoped);
                    Object msisdnEntered = composer.x();
                    if (enteredChanged || msisdnEntered == empty) {
                        // Arity 1 matches msisdnEntered(Ljava/lang/String;)V, so the reference is
                        // cast to Function1 for the body.
                        DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$2$1 reference = new DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$2$1(1,
                                scoped, DraraTecManageFreeMsisdnsViewModel.class, "msisdnEntered",
                                "msisdnEntered(Ljava/lang/String;)V", 0);
                        composer.q(reference);
                        msisdnEntered = reference;
                    }
                    KFunction onMsisdnEntered = (KFunction) msisdnEntered;

                    boolean pickChanged = composer.z(scoped);
                    Object pickContactClick = composer.x();
                    if (pickChanged || pickContactClick == empty) {
                        // Here the new reference is assigned straight to pickContactClick before
                        // composer.q, unlike the other blocks; the value used is the same.
                        pickContactClick = new DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$3$1(0, scoped,
                                DraraTecManageFreeMsisdnsViewModel.class, "pickContactClick", "pickContactClick()V",
                                0);
                        composer.q(pickContactClick);
                    }
                    KFunction onPickContactClick = (KFunction) pickContactClick;

                    boolean proceedChanged = composer.z(scoped);
                    Object proceedClick = composer.x();
                    if (proceedChanged || proceedClick == empty) {
                        DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$4$1 reference = new DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$4$1(0,
                                scoped, DraraTecManageFreeMsisdnsViewModel.class, "proceedClick", "proceedClick()V", 0);
                        composer.q(reference);
                        proceedClick = reference;
                    }
                    KFunction onProceedClick = (KFunction) proceedClick;

                    boolean removeChanged = composer.z(scoped);
                    Object removeFreeMsisdnClick = composer.x();
                    if (removeChanged || removeFreeMsisdnClick == empty) {
                        // Arity 1 matches removeFreeMsisdnClick, which takes one Msisdn, so it is
                        // cast to Function1 below.
                        DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$5$1 reference = new DraraTecManageFreeMsisdnsScreenKt$DraraTecManageFreeMsisdnsScreen$1$1$5$1(1,
                                scoped, DraraTecManageFreeMsisdnsViewModel.class, "removeFreeMsisdnClick",
                                "removeFreeMsisdnClick(Lsk/o2/msisdn/Msisdn;)V", 0);
                        composer.q(reference);
                        removeFreeMsisdnClick = reference;
                    }
                    KFunction onRemoveFreeMsisdnClick = (KFunction) removeFreeMsisdnClick;

                    // The body gets the state values in order, the same string resource id as the
                    // additional-data screen, callbacks cast to Function1 or Function0 by their
                    // arity, and ComposableSingletons content; 0, 384 and 0 pass through as given.
                    FreeMsisdnsBodyKt.FreeMsisdnsBody(freeMsisdns, inputVisible, hasChanges, canAddMore, saving, msisdnInput,
                            msisdnStatus, 2131888673, (Function1) onMsisdnEntered,
                            (Function0) onPickContactClick, (Function0) onProceedClick, (Function1) onRemoveFreeMsisdnClick,
                            ComposableSingletons$DraraTecManageFreeMsisdnsScreenKt.content, composer, 0, 384, 0);
                    // Pairs with the composer.C() call made before the node setup; both run only
                    // on the drawing branch.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // Kind 1 ignores obj2 and calls showScreen with the same viewModel and the flags
                // from RecomposeScopeImplKt.a(1).
                DraraTecManageFreeMsisdnsScreenKt.showScreen(this.viewModel, composer2, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds the kind-1 instance; the int argument only selects this constructor and is not
     * stored.
     */
    public FreeMsisdnsScreenContent(DraraTecManageFreeMsisdnsViewModel draraTecManageFreeMsisdnsViewModel, int i) {
        this.kind = 1;
        this.viewModel = draraTecManageFreeMsisdnsViewModel;
    }
}
