/*
 * Builds the invite member screen body from a BundlingInviteMemberViewModel as a Compose-style
 * function of a Composer and an int. With kind 1, invoke calls BundlingInviteMemberScreen with the
 * view model. With kind 0, it reads the msisdn, validation status, selection items, selection
 * permission and processing flag from the view model's mutable state. It then binds six view model
 * methods as callback references kept in the composer and passes everything to
 * BundlingInviteMemberContent. The view model is the only shared state, and both the displayed
 * values and the callbacks come from it.
 */
package sk.o2.mojeo2.bundling.invitemember;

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

import sk.o2.permissions.Permission;
import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.validation.ValidatorStatus;

public final class InviteMemberStateContent implements Function2 {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one; no other value is
     * ever set.
     */
    public final int kind;
    public final BundlingInviteMemberViewModel viewModel;

    public InviteMemberStateContent(BundlingInviteMemberViewModel bundlingInviteMemberViewModel) {
        this.kind = 0;
        this.viewModel = bundlingInviteMemberViewModel;
    }

    /**
     * The int argument is never read; calling this overload only selects kind 1.
     */
    public InviteMemberStateContent(BundlingInviteMemberViewModel bundlingInviteMemberViewModel, int i) {
        this.kind = 1;
        this.viewModel = bundlingInviteMemberViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Example: changed = 3 passes 1 and true to p, while changed = 2 passes 0 and
                // false. When p returns false, the content is not built and E() runs instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // A single State is taken from mutableState, and each of the five fields below
                    // is read from its current value.
                    State state = SnapshotStateKt.b(viewModel.mutableState, composer);
                    String msisdn = ((BundlingInviteMemberViewModel.State) state.getValue()).msisdn;
                    ValidatorStatus status = ((BundlingInviteMemberViewModel.State) state.getValue()).msisdnValidationStatus;
                    List items = ((BundlingInviteMemberViewModel.State) state.getValue()).subscriberSelectionItems;
                    Permission permission = ((BundlingInviteMemberViewModel.State) state.getValue()).subscriberSelectionPermission;
                    boolean isProcessing = ((BundlingInviteMemberViewModel.State) state.getValue()).isProcessing;
                    // Each callback reference is remembered and recreated only when the view model instance changes
                    boolean recreateMsisdnEntered = composer.z(viewModel);
                    Object msisdnEntered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and stored with q when z(viewModel) is true or when
                    // the value from x() equals Composer.Companion.a. Otherwise the value from x()
                    // is reused as it is.
                    if (recreateMsisdnEntered || msisdnEntered == empty) {
                        // The leading 1 matches msisdnEntered taking one String, which is why the
                        // result is cast to Function1.
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$1$1 msisdnEnteredReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$1$1(1, viewModel, BundlingInviteMemberViewModel.class, "msisdnEntered", "msisdnEntered(Ljava/lang/String;)V", 0);
                        composer.q(msisdnEnteredReference);
                        msisdnEntered = msisdnEnteredReference;
                    }
                    Function1 onMsisdnEntered = (Function1) (KFunction) msisdnEntered;
                    boolean recreateBackClicked = composer.z(viewModel);
                    Object backClicked = composer.x();
                    if (recreateBackClicked || backClicked == empty) {
                        // Arity is 0 for the no-argument backClicked; pickContactClicked,
                        // launchSmartIdClicked and inviteClicked are bound the same way.
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$2$1 backClickedReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$2$1(0, viewModel, BundlingInviteMemberViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClickedReference);
                        backClicked = backClickedReference;
                    }
                    Function0 onBackClicked = (Function0) (KFunction) backClicked;
                    boolean recreatePickContactClicked = composer.z(viewModel);
                    Object pickContactClicked = composer.x();
                    if (recreatePickContactClicked || pickContactClicked == empty) {
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$3$1 pickContactClickedReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$3$1(0, viewModel, BundlingInviteMemberViewModel.class, "pickContactClicked", "pickContactClicked()V", 0);
                        composer.q(pickContactClickedReference);
                        pickContactClicked = pickContactClickedReference;
                    }
                    Function0 onPickContactClicked = (Function0) (KFunction) pickContactClicked;
                    boolean recreateLaunchSmartIdClicked = composer.z(viewModel);
                    Object launchSmartIdClicked = composer.x();
                    if (recreateLaunchSmartIdClicked || launchSmartIdClicked == empty) {
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$4$1 launchSmartIdClickedReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$4$1(0, viewModel, BundlingInviteMemberViewModel.class, "launchSmartIdClicked", "launchSmartIdClicked()V", 0);
                        composer.q(launchSmartIdClickedReference);
                        launchSmartIdClicked = launchSmartIdClickedReference;
                    }
                    Function0 onLaunchSmartIdClicked = (Function0) (KFunction) launchSmartIdClicked;
                    boolean recreateSubscriberClicked = composer.z(viewModel);
                    Object subscriberClicked = composer.x();
                    if (recreateSubscriberClicked || subscriberClicked == empty) {
                        // Arity is 1 because subscriberClicked takes a SubscriberId.
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$5$1 subscriberClickedReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$5$1(1, viewModel, BundlingInviteMemberViewModel.class, "subscriberClicked", "subscriberClicked(Lsk/o2/subscriber/SubscriberId;)V", 0);
                        composer.q(subscriberClickedReference);
                        subscriberClicked = subscriberClickedReference;
                    }
                    Function1 onSubscriberClicked = (Function1) (KFunction) subscriberClicked;
                    boolean recreateInviteClicked = composer.z(viewModel);
                    Object inviteClicked = composer.x();
                    if (recreateInviteClicked || inviteClicked == empty) {
                        BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$6$1 inviteClickedReference = new BundlingInviteMemberScreenKt$BundlingInviteMemberScreen$1$6$1(0, viewModel, BundlingInviteMemberViewModel.class, "inviteClicked", "inviteClicked()V", 0);
                        composer.q(inviteClickedReference);
                        inviteClicked = inviteClickedReference;
                    }
                    // isProcessing fills the fifth slot, the one the stored-argument wrapper names
                    // isEnabled, and both flags words are 0. The Function0 callbacks share one
                    // type, so swapping two of them would still compile; their order must be kept
                    // by hand.
                    BundlingInviteMemberScreenKt.BundlingInviteMemberContent(msisdn, status, items, permission, isProcessing, onMsisdnEntered, onBackClicked, onPickContactClicked, onLaunchSmartIdClicked, onSubscriberClicked, (Function0) (KFunction) inviteClicked, composer, 0, 0);
                } else {
                    // Only E() runs here: the state is not read and no callback is created.
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags word comes from a(1), so only the lowest bit is set in its input.
                BundlingInviteMemberScreenKt.BundlingInviteMemberScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
