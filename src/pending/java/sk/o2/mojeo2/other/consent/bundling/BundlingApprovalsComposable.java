/*
 * Renders the bundling approvals management screen as a Compose function of (Composer, changed
 * flags), with the variant chosen by $id. Id 0 reads the view model's state and keeps three
 * callbacks, bound to the view model, remembered in the composer. It passes them to
 * ApprovalsManagementContent. Every other id calls BundlingApprovalsManagementScreen again with
 * fresh changed flags.
 */
package sk.o2.mojeo2.other.consent.bundling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BundlingApprovalsComposable implements Function2 {
    public final int $id;
    public final BundlingApprovalsManagementViewModel $viewModel;

    public BundlingApprovalsComposable(BundlingApprovalsManagementViewModel bundlingApprovalsManagementViewModel) {
        this.$id = 0;
        this.$viewModel = bundlingApprovalsManagementViewModel;
    }

    public BundlingApprovalsComposable(BundlingApprovalsManagementViewModel bundlingApprovalsManagementViewModel, int i) {
        // Selects id 1, the restart path; the int argument's value is not used.
        this.$id = 1;
        this.$viewModel = bundlingApprovalsManagementViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.$id) {
            case 0:
                // E skips the group when composer.p reports nothing to run, which leaves the
                // earlier output in place.
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                    break;
                } else {
                    BundlingApprovalsManagementViewModel bundlingApprovalsManagementViewModel = this.$viewModel;
                    // The state is read once here, so ApprovalsManagementContent receives a single
                    // value. A new value from flow b still recomposes this body, because
                    // SnapshotStateKt.b reads it as State.
                    BundlingApprovalsManagementViewModel.State state = (BundlingApprovalsManagementViewModel.State) SnapshotStateKt.b(bundlingApprovalsManagementViewModel.b, composer).getValue();
                    boolean backChanged = composer.z(bundlingApprovalsManagementViewModel);
                    Object backClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    // The reference is rebuilt only when z sees a different view model or x
                    // returns the empty marker. q stores it, so the same callback survives
                    // recomposition.
                    if (backChanged || backClicked == empty) {
                        backClicked = new BundlingApprovalsManagementScreenKt$BundlingApprovalsManagementScreen$1$1$1(0, bundlingApprovalsManagementViewModel, BundlingApprovalsManagementViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                    }
                    Function0 function0 = (Function0) (KFunction) backClicked;
                    boolean smartIdChanged = composer.z(bundlingApprovalsManagementViewModel);
                    Object launchSmartIdClicked = composer.x();
                    if (smartIdChanged || launchSmartIdClicked == empty) {
                        launchSmartIdClicked = new BundlingApprovalsManagementScreenKt$BundlingApprovalsManagementScreen$1$2$1(0, bundlingApprovalsManagementViewModel, BundlingApprovalsManagementViewModel.class, "launchSmartIdClicked", "launchSmartIdClicked()V", 0);
                        composer.q(launchSmartIdClicked);
                    }
                    Function0 function02 = (Function0) (KFunction) launchSmartIdClicked;
                    boolean approvalChanged = composer.z(bundlingApprovalsManagementViewModel);
                    Object approvalCallback = composer.x();
                    if (approvalChanged || approvalCallback == empty) {
                        // Arity 2 matches invoiceVisibilityApprovalChanged(boolean, String), so
                        // the reference is passed on as a Function2.
                        approvalCallback = new BundlingApprovalsManagementScreenKt$BundlingApprovalsManagementScreen$1$3$1(2, bundlingApprovalsManagementViewModel, BundlingApprovalsManagementViewModel.class, "invoiceVisibilityApprovalChanged", "invoiceVisibilityApprovalChanged(ZLjava/lang/String;)V", 0);
                        composer.q(approvalCallback);
                    }
                    BundlingApprovalsManagementScreenKt.ApprovalsManagementContent(state, function0, function02, (Function2) (KFunction) approvalCallback, composer, 0);
                    break;
                }
            default:
                // Changed flags derived from 1 through RecomposeScopeImplKt.a are passed on to the
                // screen function.
                int changedFlags = RecomposeScopeImplKt.a(1);
                BundlingApprovalsManagementScreenKt.BundlingApprovalsManagementScreen(this.$viewModel, composer, changedFlags);
                break;
        }
        return Unit.a;
    }
}
