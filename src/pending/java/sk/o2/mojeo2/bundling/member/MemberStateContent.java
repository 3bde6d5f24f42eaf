/*
 * Builds the bundling member screen body from a BundlingMemberViewModel as a Compose-style
 * function of a Composer and an int. With kind 1, invoke calls BundlingMemberScreen with the view
 * model. With kind 0, it reads the title, edit action and items from the view model's mutable
 * state and binds eight view model methods as callback references kept in the composer. It then
 * passes the values and the callbacks to BundlingMemberContent. The view model supplies both what
 * is shown and the method that each user action calls.
 */
package sk.o2.mojeo2.bundling.member;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class MemberStateContent implements Function2 {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one.
     */
    public final int kind;
    public final BundlingMemberViewModel viewModel;

    public MemberStateContent(BundlingMemberViewModel bundlingMemberViewModel) {
        this.kind = 0;
        this.viewModel = bundlingMemberViewModel;
    }

    /**
     * i is never read; calling this overload only selects kind 1.
     */
    public MemberStateContent(BundlingMemberViewModel bundlingMemberViewModel, int i) {
        this.kind = 1;
        this.viewModel = bundlingMemberViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Example: changed = 3 passes 1 and true to p, while changed = 2 passes 0 and
                // false. When p returns false, only E() runs and the view model is not touched.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // A single State is taken here, and title, editAction and items are each read
                    // from its current value.
                    State state = SnapshotStateKt.b(viewModel.mutableState, composer);
                    String title = ((BundlingMemberViewModel.State) state.getValue()).title;
                    BundlingMemberViewModel.State.EditAction editAction = ((BundlingMemberViewModel.State) state.getValue()).editAction;
                    List items = ((BundlingMemberViewModel.State) state.getValue()).items;
                    // Each callback reference is remembered and recreated only when the view model instance changes
                    boolean recreateBackClicked = composer.z(viewModel);
                    Object backClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    // The reference is rebuilt and stored with q when z(viewModel) is true or when
                    // x() returns Composer.Companion.a; otherwise the stored reference is reused.
                    // The same test guards all eight blocks below.
                    if (recreateBackClicked || backClicked == empty) {
                        // Arity is 0 to match the no-argument backClicked; editClicked,
                        // faqClicked, invoiceDetailClicked, invoicePaymentClicked,
                        // setIsAdminClicked and removeMemberClicked are bound the same way.
                        BundlingMemberScreenKt$BundlingMemberScreen$1$1$1 backClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$1$1(0, viewModel, BundlingMemberViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClickedReference);
                        backClicked = backClickedReference;
                    }
                    Function0 onBackClicked = (Function0) (KFunction) backClicked;
                    boolean recreateEditClicked = composer.z(viewModel);
                    Object editClicked = composer.x();
                    if (recreateEditClicked || editClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$2$1 editClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$2$1(0, viewModel, BundlingMemberViewModel.class, "editClicked", "editClicked()V", 0);
                        composer.q(editClickedReference);
                        editClicked = editClickedReference;
                    }
                    Function0 onEditClicked = (Function0) (KFunction) editClicked;
                    boolean recreateFaqClicked = composer.z(viewModel);
                    Object faqClicked = composer.x();
                    if (recreateFaqClicked || faqClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$3$1 faqClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$3$1(0, viewModel, BundlingMemberViewModel.class, "faqClicked", "faqClicked()V", 0);
                        composer.q(faqClickedReference);
                        faqClicked = faqClickedReference;
                    }
                    Function0 onFaqClicked = (Function0) (KFunction) faqClicked;
                    boolean recreateInvoiceDetailClicked = composer.z(viewModel);
                    Object invoiceDetailClicked = composer.x();
                    if (recreateInvoiceDetailClicked || invoiceDetailClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$4$1 invoiceDetailClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$4$1(0, viewModel, BundlingMemberViewModel.class, "invoiceDetailClicked", "invoiceDetailClicked()V", 0);
                        composer.q(invoiceDetailClickedReference);
                        invoiceDetailClicked = invoiceDetailClickedReference;
                    }
                    Function0 onInvoiceDetailClicked = (Function0) (KFunction) invoiceDetailClicked;
                    boolean recreateInvoicePaymentClicked = composer.z(viewModel);
                    Object invoicePaymentClicked = composer.x();
                    if (recreateInvoicePaymentClicked || invoicePaymentClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$5$1 invoicePaymentClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$5$1(0, viewModel, BundlingMemberViewModel.class, "invoicePaymentClicked", "invoicePaymentClicked()V", 0);
                        composer.q(invoicePaymentClickedReference);
                        invoicePaymentClicked = invoicePaymentClickedReference;
                    }
                    Function0 onInvoicePaymentClicked = (Function0) (KFunction) invoicePaymentClicked;
                    boolean recreateSharedDataUsageAllowedChanged = composer.z(viewModel);
                    Object sharedDataUsageAllowedChanged = composer.x();
                    if (recreateSharedDataUsageAllowedChanged || sharedDataUsageAllowedChanged == empty) {
                        // This is the only one-argument callback on this screen:
                        // isSharedDataUsageAllowedChanged takes a boolean, so its arity is 1 and
                        // the result is cast to Function1.
                        BundlingMemberScreenKt$BundlingMemberScreen$1$6$1 sharedDataUsageAllowedChangedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$6$1(1, viewModel, BundlingMemberViewModel.class, "isSharedDataUsageAllowedChanged", "isSharedDataUsageAllowedChanged(Z)V", 0);
                        composer.q(sharedDataUsageAllowedChangedReference);
                        sharedDataUsageAllowedChanged = sharedDataUsageAllowedChangedReference;
                    }
                    Function1 onSharedDataUsageAllowedChanged = (Function1) (KFunction) sharedDataUsageAllowedChanged;
                    boolean recreateSetIsAdminClicked = composer.z(viewModel);
                    Object setIsAdminClicked = composer.x();
                    if (recreateSetIsAdminClicked || setIsAdminClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$7$1 setIsAdminClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$7$1(0, viewModel, BundlingMemberViewModel.class, "setIsAdminClicked", "setIsAdminClicked()V", 0);
                        composer.q(setIsAdminClickedReference);
                        setIsAdminClicked = setIsAdminClickedReference;
                    }
                    Function0 onSetIsAdminClicked = (Function0) (KFunction) setIsAdminClicked;
                    boolean recreateRemoveMemberClicked = composer.z(viewModel);
                    Object removeMemberClicked = composer.x();
                    if (recreateRemoveMemberClicked || removeMemberClicked == empty) {
                        BundlingMemberScreenKt$BundlingMemberScreen$1$8$1 removeMemberClickedReference = new BundlingMemberScreenKt$BundlingMemberScreen$1$8$1(0, viewModel, BundlingMemberViewModel.class, "removeMemberClicked", "removeMemberClicked()V", 0);
                        composer.q(removeMemberClickedReference);
                        removeMemberClicked = removeMemberClickedReference;
                    }
                    // The argument order is title, editAction and items, then back, edit, FAQ,
                    // invoice detail, invoice payment, shared data toggle, set admin and remove
                    // member, followed by two flags words of 0. Swapping two Function0 callbacks
                    // would still compile, so this order must be kept by hand.
                    BundlingMemberScreenKt.BundlingMemberContent(title, editAction, items, onBackClicked, onEditClicked, onFaqClicked, onInvoiceDetailClicked, onInvoicePaymentClicked, onSharedDataUsageAllowedChanged, onSetIsAdminClicked, (Function0) (KFunction) removeMemberClicked, composer, 0, 0);
                } else {
                    // Only E() runs here: the state is not read and no callback is created.
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags word comes from a(1), so only the lowest bit is set in its input; the
                // view model is the only other argument.
                BundlingMemberScreenKt.BundlingMemberScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
