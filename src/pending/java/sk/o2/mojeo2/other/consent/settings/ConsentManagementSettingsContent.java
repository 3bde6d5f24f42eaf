/*
 * Serves as the Compose content lambda for the consent management settings screen, taking a
 * Composer and an Integer of flags. The constructor used fixes classId: the one-argument form
 * gives 0 and the two-argument form gives 1. With 0 it reads the view model's current state,
 * builds or reuses six no-argument callbacks bound to view model methods, and hands them with the
 * bundling flag to ConsentManagementSettingsContent. With 1 it calls
 * ConsentManagementSettingsScreen again for the same view model.
 */
package sk.o2.mojeo2.other.consent.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class ConsentManagementSettingsContent implements Function2 {
    // 0 renders the content, anything else restarts the screen
    public final int classId;
    public final ConsentManagementSettingsViewModel viewModel;

    public ConsentManagementSettingsContent(ConsentManagementSettingsViewModel consentManagementSettingsViewModel) {
        this.classId = 0;
        this.viewModel = consentManagementSettingsViewModel;
    }

    /**
     * The int argument only selects this overload; its value is not stored, so classId is 1
     * whatever is passed.
     */
    public ConsentManagementSettingsContent(ConsentManagementSettingsViewModel consentManagementSettingsViewModel, int i) {
        this.classId = 1;
        this.viewModel = consentManagementSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the flags matter here: for 2 composer.p gets 0 and
                // false, while for 3 it gets 1 and true.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped consentManagementSettingsViewModel = this.viewModel;
                    // Only isBundlingManagementAvailable is taken from the state read through
                    // SnapshotStateKt.b on the view model's mutableState; the rest of the state is
                    // not passed on.
                    boolean z = ((ConsentManagementSettingsViewModel.State) SnapshotStateKt.b(consentManagementSettingsViewModel.mutableState, composer).getValue()).isBundlingManagementAvailable;
                    boolean z2 = composer.z(consentManagementSettingsViewModel);
                    Object x = composer.x();
                    Object obj3 = Composer.Companion.a;
                    // Each of the six callbacks follows one rule: a new one is created and passed
                    // to composer.q only when composer.z reports true for the view model or
                    // composer.x returned the Composer.Companion.a marker; otherwise the object
                    // from composer.x is reused as is.
                    if (z2 || x == obj3) {
                        // The function reference has arity 0, is bound to this view model and
                        // names backClicked with JVM descriptor ()V, meaning no arguments and a
                        // void result.
                        x = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$1$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(x);
                    }
                    Function0 function0 = (Function0) ((KFunction) x);
                    boolean z3 = composer.z(consentManagementSettingsViewModel);
                    Object x2 = composer.x();
                    if (z3 || x2 == obj3) {
                        x2 = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$2$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "appConsentClicked", "appConsentClicked()V", 0);
                        composer.q(x2);
                    }
                    Function0 function02 = (Function0) ((KFunction) x2);
                    boolean z4 = composer.z(consentManagementSettingsViewModel);
                    Object x3 = composer.x();
                    if (z4 || x3 == obj3) {
                        x3 = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$3$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "offersClicked", "offersClicked()V", 0);
                        composer.q(x3);
                    }
                    Function0 function03 = (Function0) ((KFunction) x3);
                    boolean z5 = composer.z(consentManagementSettingsViewModel);
                    Object x4 = composer.x();
                    if (z5 || x4 == obj3) {
                        x4 = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$4$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "partnersOffersClicked", "partnersOffersClicked()V", 0);
                        composer.q(x4);
                    }
                    Function0 function04 = (Function0) ((KFunction) x4);
                    boolean z6 = composer.z(consentManagementSettingsViewModel);
                    Object x5 = composer.x();
                    if (z6 || x5 == obj3) {
                        x5 = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$5$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "networkBenchmarkingSettingsClicked", "networkBenchmarkingSettingsClicked()V", 0);
                        composer.q(x5);
                    }
                    Function0 function05 = (Function0) ((KFunction) x5);
                    boolean z7 = composer.z(consentManagementSettingsViewModel);
                    Object x6 = composer.x();
                    if (z7 || x6 == obj3) {
                        x6 = new ConsentManagementSettingsScreenKt$ConsentManagementSettingsScreen$1$6$1(0, consentManagementSettingsViewModel, ConsentManagementSettingsViewModel.class, "bundlingApprovalsClicked", "bundlingApprovalsClicked()V", 0);
                        composer.q(x6);
                    }
                    // Arguments go in a fixed order: the bundling flag, then the back, app
                    // consent, offers, partners offers, network benchmarking and bundling
                    // approvals callbacks, then the composer and 0.
                    ConsentManagementSettingsScreenKt.ConsentManagementSettingsContent(z, function0, function02, function03, function04, function05, (Function0) ((KFunction) x6), composer, 0);
                    break;
                } else {
                    // When composer.p returns false no callbacks are built and composer.E is
                    // called instead.
                    composer.E();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast; RecomposeScopeImplKt.a always receives 1
                // here.
                ConsentManagementSettingsScreenKt.ConsentManagementSettingsScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
