/*
 * Draws the additional-data management screen for one view model: a full-size column with a
 * toolbar above AdditionalDataBody. The body gets sliderItem, badgeChecked, hasChanges() and
 * saving from the view model's stateFlow. Each user action goes back to the view model through a
 * bound reference to backClick, sliderValueChange, badgeClick, limitsDescriptionClick or
 * proceedClick. The view model is the only shared state, and a constructor sets it once.
 */
package sk.o2.mojeo2.draratec.management.data;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.draratec.composables.AdditionalDataBodyKt;
import sk.o2.mojeo2.draratec.datamodel.SliderItem;
import sk.o2.scoped.BaseStatefulScoped;

/**
 * A composable lambda with two behaviours chosen by kind. Kind 0 draws the additional-data column
 * for viewModel. Kind 1 calls DraraTecManageAdditionalDataScreen again with the same viewModel. The
 * constructor used fixes kind, and nothing changes it afterwards.
 */
public final class AdditionalDataScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke. The one-argument constructor sets 0 and the two-argument one
     * sets 1, and any value other than 0 falls to the default branch.
     */
    public final int kind;
    /**
     * Every callback reference below is bound to this object, and its stateFlow feeds the body;
     * kind 1 only passes it on.
     */
    public final DraraTecManageAdditionalDataViewModel viewModel;

    /**
     * Builds the kind-0 instance, the only one that draws the column.
     */
    public AdditionalDataScreenContent(DraraTecManageAdditionalDataViewModel draraTecManageAdditionalDataViewModel) {
        this.kind = 0;
        this.viewModel = draraTecManageAdditionalDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // composer.p gets bit 0 of changed and whether the low two bits differ from 2. For
                // changed = 2 the second argument is false; for changed = 0 or 3 it is true. When
                // p returns false nothing is drawn, and the else branch calls composer.E()
                // instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Full-size column holding the toolbar and the body
                    FillElement fillModifier = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the 64-bit value from composer.l() into an int by XOR of
                    // its two halves, e.g. (1L << 32) | 5 gives 1 ^ 5 = 4.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.j() returns null, ComposablesKt.a() is called and the throw ends
                    // invoke, so no node and no children are built.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // A new node is made from nodeFactory only when composer.f() is true;
                    // otherwise composer.o() is called instead.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // These five Updater calls hand the measure policy, the composition-local map,
                    // the key hash and the full-size modifier to the node through the
                    // ComposeUiNode.Companion setters, all before any child is emitted.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    BaseStatefulScoped scoped = this.viewModel;
                    // Sentinel compared by identity with each object composer.x() returns; a match
                    // forces a new callback reference to be built.
                    Object empty = Composer.Companion.a;

                    // All five callbacks follow one pattern. When composer.z(scoped) is true or
                    // composer.x() gave the sentinel, a new reference bound to scoped is built,
                    // passed to composer.q and used; otherwise the object from composer.x() is
                    // used as it is.
                    boolean backChanged = composer.z(scoped);
                    Object backClick = composer.x();
                    if (backChanged || backClick == empty) {
                        // The leading 0 matches backClick()V, which takes no argument, so the
                        // reference can be cast to Function0 for the toolbar.
                        DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$1$1 reference = new DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$1$1(0,
                                scoped, DraraTecManageAdditionalDataViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(reference);
                        backClick = reference;
                    }
                    // The back reference is the toolbar's click. The toolbar is emitted before the
                    // body, so it is the column's first child.
                    ToolbarKt.Toolbar(null, 2131887834, (Function0) (KFunction) backClick, null, composer, 0, 9);

                    // state wraps scoped.stateFlow. Each of the four reads below calls getValue()
                    // again, and hasChanges() is computed by the State class, not here.
                    State state = SnapshotStateKt.b(scoped.stateFlow, composer);
                    SliderItem sliderItem = ((DraraTecManageAdditionalDataViewModel.State) state.getValue()).sliderItem;
                    boolean badgeChecked = ((DraraTecManageAdditionalDataViewModel.State) state.getValue()).badgeChecked;
                    boolean hasChanges = ((DraraTecManageAdditionalDataViewModel.State) state.getValue()).hasChanges();
                    boolean saving = ((DraraTecManageAdditionalDataViewModel.State) state.getValue()).saving;

                    boolean sliderChanged = composer.z(scoped);
                    Object sliderValueChange = composer.x();
                    if (sliderChanged || sliderValueChange == empty) {
                        // Arity 1 matches sliderValueChange(I)V, which takes one int, so the
                        // reference is cast to Function1 below.
                        DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$2$1 reference = new DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$2$1(1,
                                scoped, DraraTecManageAdditionalDataViewModel.class, "sliderValueChange",
                                "sliderValueChange(I)V", 0);
                        composer.q(reference);
                        sliderValueChange = reference;
                    }
                    Function1 onSliderValueChange = (Function1) (KFunction) sliderValueChange;

                    boolean badgeChanged = composer.z(scoped);
                    Object badgeClick = composer.x();
                    if (badgeChanged || badgeClick == empty) {
                        DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$3$1 reference = new DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$3$1(0,
                                scoped, DraraTecManageAdditionalDataViewModel.class, "badgeClick", "badgeClick()V", 0);
                        composer.q(reference);
                        badgeClick = reference;
                    }
                    Function0 onBadgeClick = (Function0) (KFunction) badgeClick;

                    boolean limitsChanged = composer.z(scoped);
                    Object limitsDescriptionClick = composer.x();
                    if (limitsChanged || limitsDescriptionClick == empty) {
                        DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$4$1 reference = new DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$4$1(0,
                                scoped, DraraTecManageAdditionalDataViewModel.class, "limitsDescriptionClick",
                                "limitsDescriptionClick()V", 0);
                        composer.q(reference);
                        limitsDescriptionClick = reference;
                    }
                    Function0 onLimitsDescriptionClick = (Function0) (KFunction) limitsDescriptionClick;

                    boolean proceedChanged = composer.z(scoped);
                    Object proceedClick = composer.x();
                    if (proceedChanged || proceedClick == empty) {
                        DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$5$1 reference = new DraraTecManageAdditionalDataScreenKt$DraraTecManageAdditionalDataScreen$1$1$5$1(0,
                                scoped, DraraTecManageAdditionalDataViewModel.class, "proceedClick",
                                "proceedClick()V", 0);
                        composer.q(reference);
                        proceedClick = reference;
                    }
                    // The body gets the four state values, a string resource id also used by the
                    // free-MSISDN screen, the four action callbacks and ComposableSingletons
                    // content; 805306368 and 0 are passed through as given.
                    AdditionalDataBodyKt.AdditionalDataBody(sliderItem, badgeChecked, hasChanges, saving, 2131888673,
                            onSliderValueChange, onBadgeClick, onLimitsDescriptionClick,
                            (Function0) (KFunction) proceedClick, ComposableSingletons$DraraTecManageAdditionalDataScreenKt.content,
                            composer, 805306368, 0);
                    // composer.r() comes after the body and pairs with the composer.C() call made
                    // before the node was set up; both run only on the drawing branch.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Kind 1 ignores obj2 and calls the screen with the same viewModel and the flags
                // from RecomposeScopeImplKt.a(1).
                int updatedFlags = RecomposeScopeImplKt.a(1);
                DraraTecManageAdditionalDataScreenKt.DraraTecManageAdditionalDataScreen(this.viewModel, composer2, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds the kind-1 instance; the int argument only picks this constructor and is not stored.
     */
    public AdditionalDataScreenContent(DraraTecManageAdditionalDataViewModel draraTecManageAdditionalDataViewModel, int i) {
        this.kind = 1;
        this.viewModel = draraTecManageAdditionalDataViewModel;
    }
}
