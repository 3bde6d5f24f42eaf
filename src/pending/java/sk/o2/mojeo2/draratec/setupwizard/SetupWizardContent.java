/*
 * Renders the setup wizard for a DraraTecSetupWizardViewModel from the view model's mutableState,
 * read through SnapshotStateKt.b. The current step positions a WizardMetro header and is the
 * target of an AnimatedContentKt.b area, whose pages come from AnimatedPageContent built with the
 * same view model and state. The header's back and terminate actions are references to
 * goToPreviousPage and terminateClick on the view model. A Subtotal row follows only when the
 * state holds both an msisdn and a computable total.
 */
package sk.o2.mojeo2.draratec.setupwizard;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.WizardMetroKt;
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryLambdas;
import sk.o2.mojeo2.draratec.DraraTecSetupStep;
import sk.o2.mojeo2.draratec.datamodel.SliderItem;
import sk.o2.msisdn.Msisdn;
import sk.o2.text.Texts;

/**
 * Variant 0 builds the wizard column, and any other value calls DraraTecSetupWizardScreen again with
 * the same view model.
 */
public final class SetupWizardContent implements Function2 {
    public final int variant;
    /**
     * Variant 0 checks this object with composer.z to decide whether the two click references are
     * rebuilt.
     */
    public final DraraTecSetupWizardViewModel viewModel;

    // Variant 0: renders the wizard content column.
    public SetupWizardContent(DraraTecSetupWizardViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // flagsArg must be an Integer. Its lowest bit and the test that its two lowest
                // bits are not 2 go to composer.p, and a false result runs composer.E() instead of
                // the column. For example, flags 2 yields 0 and false.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    DraraTecSetupWizardViewModel draraTecSetupWizardViewModel = this.viewModel;
                    // Every state-dependent value below (step, msisdn, the slider items, the base
                    // price) is read from this object with getValue() and cast to
                    // DraraTecSetupWizardViewModel.State.
                    MutableState state = SnapshotStateKt.b(draraTecSetupWizardViewModel.mutableState, composer);
                    FillElement fillMaxWidth = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode XORs the high and low 32 bits of composer.l() into the int
                    // passed to Updater.a.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillMaxWidth);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // composer.C() pairs with composer.r() at the end of the branch. The metro,
                    // the animated area and the optional subtotal are all emitted between the two.
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // The same step value feeds the WizardMetro position and the first argument of
                    // AnimatedContentKt.b, so the header and the animated page follow one value.
                    DraraTecSetupStep step = ((DraraTecSetupWizardViewModel.State) state.getValue()).step;
                    // Both strings are looked up with Texts.getString on every pass through this
                    // branch rather than cached.
                    String titleText = Texts.getString(2131887864);
                    String terminateText = Texts.getString(2131887902);
                    boolean changed = composer.z(draraTecSetupWizardViewModel);
                    Object previousPageClick = composer.x();
                    Object empty = Composer.Companion.a;
                    // A goToPreviousPage()V reference is built and passed to composer.q only when
                    // composer.z reports true for the view model or composer.x returns the
                    // Composer.Companion.a marker. Otherwise the earlier object from composer.x is
                    // reused.
                    if (changed || previousPageClick == empty) {
                        DraraTecSetupWizardScreenKt$DraraTecSetupWizardScreen$1$1$1$1 previousPageReference = new DraraTecSetupWizardScreenKt$DraraTecSetupWizardScreen$1$1$1$1(0, draraTecSetupWizardViewModel, DraraTecSetupWizardViewModel.class, "goToPreviousPage", "goToPreviousPage()V", 0);
                        composer.q(previousPageReference);
                        previousPageClick = previousPageReference;
                    }
                    boolean changed2 = composer.z(draraTecSetupWizardViewModel);
                    Object terminateClick = composer.x();
                    // This uses the same rule for the terminateClick()V reference, which is
                    // checked with its own composer.z call.
                    if (changed2 || terminateClick == empty) {
                        DraraTecSetupWizardScreenKt$DraraTecSetupWizardScreen$1$1$2$1 terminateReference = new DraraTecSetupWizardScreenKt$DraraTecSetupWizardScreen$1$1$2$1(0, draraTecSetupWizardViewModel, DraraTecSetupWizardViewModel.class, "terminateClick", "terminateClick()V", 0);
                        composer.q(terminateReference);
                        terminateClick = terminateReference;
                    }
                    // The position is zero-based: the third of four steps passes 2 and 4.
                    // Reordering or adding DraraTecSetupStep entries changes both numbers.
                    WizardMetroKt.WizardMetro(step.ordinal(), ((AbstractCollection) DraraTecSetupStep.ENTRIES).getSize(), titleText, terminateText, (Function0) ((KFunction) previousPageClick), (Function0) ((KFunction) terminateClick), composer, 0);
                    Modifier fillWidth = SizeKt.d(Modifier.Companion.v, 1.0f);
                    Modifier weighted = ColumnScopeInstance.a.a(fillWidth, 1.0f, true);
                    // Unlike the click references, the transition spec is created only on the
                    // Composer.Companion.a marker, with no view-model check. So it does not change
                    // when the view model does.
                    Object transitionSpec = composer.x();
                    if (transitionSpec == empty) {
                        transitionSpec = new InvoiceDeliveryLambdas(22);
                        composer.q(transitionSpec);
                    }
                    // AnimatedPageContent is built on each pass from the view model and the state
                    // object, not from step, and is wrapped by ComposableLambdaKt.b under the
                    // fixed key -850658367.
                    AnimatedContentKt.b(step, weighted, (Function1) transitionSpec, null, "DraraTecSetupWizardContent", null, ComposableLambdaKt.b(-850658367, new AnimatedPageContent(draraTecSetupWizardViewModel, state), composer), composer, 1597824, 40);
                    Msisdn msisdn = ((DraraTecSetupWizardViewModel.State) state.getValue()).msisdn;
                    DraraTecSetupWizardViewModel.State currentState = (DraraTecSetupWizardViewModel.State) state.getValue();
                    // Only selected slider items add to the base price; without a base price there is no total.
                    SliderItem sliderItem = currentState.firstSliderItem;
                    double firstPrice = (sliderItem == null || !sliderItem.selected) ? 0.0d : sliderItem.getPrice();
                    SliderItem sliderItem2 = currentState.secondSliderItem;
                    double secondPrice = (sliderItem2 == null || !sliderItem2.selected) ? 0.0d : sliderItem2.getPrice();
                    Double basePrice = currentState.basePrice;
                    // Example: a base price of 10.0, a selected first item at 2.5 and an
                    // unselected second item at 4.0 give 10.0 + 2.5 + 0.0 = 12.5.
                    Double total = basePrice != null ? Double.valueOf(basePrice.doubleValue() + firstPrice + secondPrice) : null;
                    // Each branch is wrapped in composer.M with its own integer key and closed
                    // with composer.G(), so Subtotal is emitted only when msisdn and total are
                    // both non-null.
                    if (msisdn == null || total == null) {
                        composer.M(-1813608748);
                        composer.G();
                    } else {
                        composer.M(-1813673135);
                        DraraTecSetupWizardScreenKt.Subtotal(msisdn, total, composer, 0);
                        composer.G();
                    }
                    // This closes the column opened by composer.C().
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            default:
                // Any variant other than 0 lands here. It ignores flagsArg and passes
                // RecomposeScopeImplKt.a(1) as the flags.
                DraraTecSetupWizardScreenKt.DraraTecSetupWizardScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    // Variant 1: recomposes the whole wizard screen.
    public SetupWizardContent(DraraTecSetupWizardViewModel viewModel, int i) {
        // The int argument only tells this overload apart from the one-argument constructor, and
        // its value is not stored.
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
