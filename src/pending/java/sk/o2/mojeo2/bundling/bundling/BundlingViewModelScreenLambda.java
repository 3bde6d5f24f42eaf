/*
 * Compose lambda for the bundling screen with two bodies, picked by variant. Variant 0 turns the
 * view model's stateFlow into a State through SnapshotStateKt.b and reads the view state and
 * scroll-to-top event from its BundlingViewModel.State value. It then obtains twenty callback
 * objects, each bound by name and JVM descriptor to one BundlingViewModel method, and calls
 * ScreenBody with them and three zero flag words. Each callback is built anew only under the
 * condition tested in its own block; otherwise an earlier object is cast and reused. Variant 1
 * calls BundlingScreen again with the same view model.
 */
package sk.o2.mojeo2.bundling.bundling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.compose.stateevents.StateEvent;
import sk.o2.scoped.BaseStatefulScoped;

public final class BundlingViewModelScreenLambda implements Function2 {
    // 0 renders the screen content, otherwise restarts the whole screen
    public final int variant;
    /**
     * The one view model that every callback in variant 0 is bound to, and the argument passed
     * back to BundlingScreen in variant 1.
     */
    public final BundlingViewModel $viewModel;

    /**
     * Builds variant 0, the body that reads state and calls ScreenBody.
     */
    public BundlingViewModelScreenLambda(BundlingViewModel viewModel) {
        variant = 0;
        this.$viewModel = viewModel;
    }

    /**
     * Both branches treat the first argument as the Composer and the second as a boxed Integer,
     * and both return Unit.a.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing throws on a null flags argument. Worked example for the test below:
                    // flags 2 gives p(0, false) because 2 & 3 == 2, flags 3 gives p(1, true), and
                    // flags 0 gives p(0, true).
                    int flags = (Integer) o1;
                    // When p returns false, only the call to E in the else branch runs; no state
                    // is read and ScreenBody is not called.
                    if (composer.p(flags & 1, (flags & 3) != 2)) {
                        // Held through its BaseStatefulScoped supertype, which is where stateFlow
                        // is read from; the same reference goes to every callback constructor
                        // below.
                        BaseStatefulScoped viewModel = this.$viewModel;
                        // SnapshotStateKt.b receives the stateFlow and the composer, and the State
                        // it returns is the only source of the view state and event below.
                        State state = SnapshotStateKt.b(viewModel.stateFlow, composer);
                        // The value is cast to BundlingViewModel.State, so the flow must hold that
                        // type or the cast throws; viewState and scrollToTopEvent come from two
                        // separate getValue calls on the same State.
                        BundlingViewState viewState = ((BundlingViewModel.State) state.getValue()).viewState;
                        StateEvent scrollToTopEvent = ((BundlingViewModel.State) state.getValue()).scrollToTopEvent;
                        // Rule shared by all twenty blocks: a new callback object is created when
                        // z returns true for the view model or when x returns the very object held
                        // in Composer.Companion.a. The new object is passed to q and used;
                        // otherwise the object x returned is reused.
                        boolean scrollToTopChanged = composer.z(viewModel);
                        Object scrollToTopRef = composer.x();
                        // Read once here and compared by reference (==) in every block below.
                        Object empty = Composer.Companion.a;
                        if (scrollToTopChanged || scrollToTopRef == empty) {
                            // Constructor arguments are the arity (0 here, so the result is cast
                            // to Function0), the receiver, the declaring class, the method name,
                            // its JVM descriptor and a trailing 0 shared by all twenty. The
                            // descriptor ()V denotes a method with no parameters and a void
                            // result.
                            BundlingScreenKt$BundlingScreen$1$1$1 created = new BundlingScreenKt$BundlingScreen$1$1$1(0, viewModel,
                                    BundlingViewModel.class, "scrollToTopConsumed", "scrollToTopConsumed()V", 0);
                            composer.q(created);
                            scrollToTopRef = created;
                        }
                        // The object is cast first to KFunction and then to Function0, and either
                        // cast throws ClassCastException if x returned an object of another type.
                        Function0 scrollToTopConsumed = (Function0) (KFunction) scrollToTopRef;
                        boolean backChanged = composer.z(viewModel);
                        Object backRef = composer.x();
                        if (backChanged || backRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$2$1 created = new BundlingScreenKt$BundlingScreen$1$2$1(0, viewModel,
                                    BundlingViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(created);
                            backRef = created;
                        }
                        Function0 backClicked = (Function0) (KFunction) backRef;
                        boolean editGroupChanged = composer.z(viewModel);
                        Object editGroupRef = composer.x();
                        if (editGroupChanged || editGroupRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$3$1 created = new BundlingScreenKt$BundlingScreen$1$3$1(0, viewModel,
                                    BundlingViewModel.class, "editGroupClicked", "editGroupClicked()V", 0);
                            composer.q(created);
                            editGroupRef = created;
                        }
                        Function0 editGroupClicked = (Function0) (KFunction) editGroupRef;
                        // Tier progress node uses arity 1 and a descriptor taking one
                        // java.lang.String, so it is cast to Function1 and ScreenBody invokes it
                        // with an argument.
                        boolean tierProgressNodeChanged = composer.z(viewModel);
                        Object tierProgressNodeRef = composer.x();
                        if (tierProgressNodeChanged || tierProgressNodeRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$4$1 created = new BundlingScreenKt$BundlingScreen$1$4$1(1, viewModel,
                                    BundlingViewModel.class, "tierProgressNodeClicked",
                                    "tierProgressNodeClicked-slxTTsg(Ljava/lang/String;)V", 0);
                            composer.q(created);
                            tierProgressNodeRef = created;
                        }
                        Function1 tierProgressNodeClicked = (Function1) (KFunction) tierProgressNodeRef;
                        // About tier is the second one-argument callback, and its descriptor takes
                        // the same single String parameter as the tier progress node.
                        boolean aboutTierChanged = composer.z(viewModel);
                        Object aboutTierRef = composer.x();
                        if (aboutTierChanged || aboutTierRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$5$1 created = new BundlingScreenKt$BundlingScreen$1$5$1(1, viewModel,
                                    BundlingViewModel.class, "aboutTierClicked",
                                    "aboutTierClicked-slxTTsg(Ljava/lang/String;)V", 0);
                            composer.q(created);
                            aboutTierRef = created;
                        }
                        Function1 aboutTierClicked = (Function1) (KFunction) aboutTierRef;
                        // Faq sits between the two groups of one-argument callbacks and uses arity
                        // 0 with a ()V descriptor.
                        boolean faqChanged = composer.z(viewModel);
                        Object faqRef = composer.x();
                        if (faqChanged || faqRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$6$1 created = new BundlingScreenKt$BundlingScreen$1$6$1(0, viewModel,
                                    BundlingViewModel.class, "faqClicked", "faqClicked()V", 0);
                            composer.q(created);
                            faqRef = created;
                        }
                        Function0 faqClicked = (Function0) (KFunction) faqRef;
                        boolean membersTabChanged = composer.z(viewModel);
                        Object membersTabRef = composer.x();
                        // The members tab descriptor takes an
                        // Item$MembersList$EligibleToManage$Tab, a nested type of Item in this
                        // package, so the Function1 receives the selected tab.
                        if (membersTabChanged || membersTabRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$7$1 created = new BundlingScreenKt$BundlingScreen$1$7$1(1, viewModel,
                                    BundlingViewModel.class, "membersTabClicked",
                                    "membersTabClicked(Lsk/o2/mojeo2/bundling/bundling/Item$MembersList$EligibleToManage$Tab;)V",
                                    0);
                            composer.q(created);
                            membersTabRef = created;
                        }
                        Function1 membersTabClicked = (Function1) (KFunction) membersTabRef;
                        boolean memberDetailChanged = composer.z(viewModel);
                        Object memberDetailRef = composer.x();
                        // Member detail and remove invited member both use arity 1, and their
                        // descriptors take a sk.o2.subscriber.SubscriberId.
                        if (memberDetailChanged || memberDetailRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$8$1 created = new BundlingScreenKt$BundlingScreen$1$8$1(1, viewModel,
                                    BundlingViewModel.class, "memberDetailClicked",
                                    "memberDetailClicked(Lsk/o2/subscriber/SubscriberId;)V", 0);
                            composer.q(created);
                            memberDetailRef = created;
                        }
                        Function1 memberDetailClicked = (Function1) (KFunction) memberDetailRef;
                        boolean removeInvitedMemberChanged = composer.z(viewModel);
                        Object removeInvitedMemberRef = composer.x();
                        if (removeInvitedMemberChanged || removeInvitedMemberRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$9$1 created = new BundlingScreenKt$BundlingScreen$1$9$1(1, viewModel,
                                    BundlingViewModel.class, "removeInvitedMemberClicked",
                                    "removeInvitedMemberClicked(Lsk/o2/subscriber/SubscriberId;)V", 0);
                            composer.q(created);
                            removeInvitedMemberRef = created;
                        }
                        Function1 removeInvitedMemberClicked = (Function1) (KFunction) removeInvitedMemberRef;
                        // The remaining eleven callbacks, from invite member through decline
                        // invitation, all use arity 0 and a ()V descriptor, so each is cast to
                        // Function0.
                        boolean inviteMemberChanged = composer.z(viewModel);
                        Object inviteMemberRef = composer.x();
                        if (inviteMemberChanged || inviteMemberRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$10$1 created = new BundlingScreenKt$BundlingScreen$1$10$1(0,
                                    viewModel, BundlingViewModel.class, "inviteMemberClicked", "inviteMemberClicked()V", 0);
                            composer.q(created);
                            inviteMemberRef = created;
                        }
                        Function0 inviteMemberClicked = (Function0) (KFunction) inviteMemberRef;
                        boolean cashbackClaimChanged = composer.z(viewModel);
                        Object cashbackClaimRef = composer.x();
                        if (cashbackClaimChanged || cashbackClaimRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$11$1 created = new BundlingScreenKt$BundlingScreen$1$11$1(0,
                                    viewModel, BundlingViewModel.class, "cashbackClaimClicked", "cashbackClaimClicked()V", 0);
                            composer.q(created);
                            cashbackClaimRef = created;
                        }
                        Function0 cashbackClaimClicked = (Function0) (KFunction) cashbackClaimRef;
                        boolean cashbackTransactionsChanged = composer.z(viewModel);
                        Object cashbackTransactionsRef = composer.x();
                        if (cashbackTransactionsChanged || cashbackTransactionsRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$12$1 created = new BundlingScreenKt$BundlingScreen$1$12$1(0,
                                    viewModel, BundlingViewModel.class, "cashbackTransactionsClicked",
                                    "cashbackTransactionsClicked()V", 0);
                            composer.q(created);
                            cashbackTransactionsRef = created;
                        }
                        Function0 cashbackTransactionsClicked = (Function0) (KFunction) cashbackTransactionsRef;
                        boolean aboutCashbackChanged = composer.z(viewModel);
                        Object aboutCashbackRef = composer.x();
                        if (aboutCashbackChanged || aboutCashbackRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$13$1 created = new BundlingScreenKt$BundlingScreen$1$13$1(0,
                                    viewModel, BundlingViewModel.class, "aboutCashbackClicked", "aboutCashbackClicked()V", 0);
                            composer.q(created);
                            aboutCashbackRef = created;
                        }
                        Function0 aboutCashbackClicked = (Function0) (KFunction) aboutCashbackRef;
                        boolean sharedDataUsageChanged = composer.z(viewModel);
                        Object sharedDataUsageRef = composer.x();
                        if (sharedDataUsageChanged || sharedDataUsageRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$14$1 created = new BundlingScreenKt$BundlingScreen$1$14$1(0,
                                    viewModel, BundlingViewModel.class, "sharedDataUsageClicked", "sharedDataUsageClicked()V",
                                    0);
                            composer.q(created);
                            sharedDataUsageRef = created;
                        }
                        Function0 sharedDataUsageClicked = (Function0) (KFunction) sharedDataUsageRef;
                        boolean aboutSharedDataChanged = composer.z(viewModel);
                        Object aboutSharedDataRef = composer.x();
                        if (aboutSharedDataChanged || aboutSharedDataRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$15$1 created = new BundlingScreenKt$BundlingScreen$1$15$1(0,
                                    viewModel, BundlingViewModel.class, "aboutSharedDataClicked", "aboutSharedDataClicked()V",
                                    0);
                            composer.q(created);
                            aboutSharedDataRef = created;
                        }
                        Function0 aboutSharedDataClicked = (Function0) (KFunction) aboutSharedDataRef;
                        boolean aboutRoamingDataChanged = composer.z(viewModel);
                        Object aboutRoamingDataRef = composer.x();
                        if (aboutRoamingDataChanged || aboutRoamingDataRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$16$1 created = new BundlingScreenKt$BundlingScreen$1$16$1(0,
                                    viewModel, BundlingViewModel.class, "aboutRoamingDataClicked", "aboutRoamingDataClicked()V",
                                    0);
                            composer.q(created);
                            aboutRoamingDataRef = created;
                        }
                        Function0 aboutRoamingDataClicked = (Function0) (KFunction) aboutRoamingDataRef;
                        boolean manageApprovalsChanged = composer.z(viewModel);
                        Object manageApprovalsRef = composer.x();
                        if (manageApprovalsChanged || manageApprovalsRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$17$1 created = new BundlingScreenKt$BundlingScreen$1$17$1(0,
                                    viewModel, BundlingViewModel.class, "manageApprovalsClicked", "manageApprovalsClicked()V",
                                    0);
                            composer.q(created);
                            manageApprovalsRef = created;
                        }
                        Function0 manageApprovalsClicked = (Function0) (KFunction) manageApprovalsRef;
                        boolean leaveGroupChanged = composer.z(viewModel);
                        Object leaveGroupRef = composer.x();
                        if (leaveGroupChanged || leaveGroupRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$18$1 created = new BundlingScreenKt$BundlingScreen$1$18$1(0,
                                    viewModel, BundlingViewModel.class, "leaveGroupClicked", "leaveGroupClicked()V", 0);
                            composer.q(created);
                            leaveGroupRef = created;
                        }
                        Function0 leaveGroupClicked = (Function0) (KFunction) leaveGroupRef;
                        boolean acceptInvitationChanged = composer.z(viewModel);
                        Object acceptInvitationRef = composer.x();
                        if (acceptInvitationChanged || acceptInvitationRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$19$1 created = new BundlingScreenKt$BundlingScreen$1$19$1(0,
                                    viewModel, BundlingViewModel.class, "acceptInvitationClicked", "acceptInvitationClicked()V",
                                    0);
                            composer.q(created);
                            acceptInvitationRef = created;
                        }
                        Function0 acceptInvitationClicked = (Function0) (KFunction) acceptInvitationRef;
                        // Decline invitation is the only callback without its own local; its
                        // object is cast inline as the last callback argument of ScreenBody.
                        boolean declineInvitationChanged = composer.z(viewModel);
                        Object declineInvitationRef = composer.x();
                        if (declineInvitationChanged || declineInvitationRef == empty) {
                            BundlingScreenKt$BundlingScreen$1$20$1 created = new BundlingScreenKt$BundlingScreen$1$20$1(0,
                                    viewModel, BundlingViewModel.class, "declineInvitationClicked",
                                    "declineInvitationClicked()V", 0);
                            composer.q(created);
                            declineInvitationRef = created;
                        }
                        // Arguments must follow ScreenBody's positional order, where most
                        // neighbours are Function0 and a swap would still compile; the three
                        // trailing zeros fill its three flag parameters.
                        BundlingScreenKt.ScreenBody(viewState, scrollToTopEvent, scrollToTopConsumed, backClicked,
                                editGroupClicked, tierProgressNodeClicked, aboutTierClicked, faqClicked,
                                membersTabClicked, memberDetailClicked, removeInvitedMemberClicked, inviteMemberClicked,
                                cashbackClaimClicked, cashbackTransactionsClicked, aboutCashbackClicked,
                                sharedDataUsageClicked, aboutSharedDataClicked, aboutRoamingDataClicked,
                                manageApprovalsClicked, leaveGroupClicked, acceptInvitationClicked,
                                (Function0) (KFunction) declineInvitationRef, composer, 0, 0, 0);
                    } else {
                        // Runs only when p returned false; none of the state reads or callback
                        // blocks above happen on this path.
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    // The Integer argument is only cast and checked with getClass, which throws on
                    // null; its value does not feed the flags passed below.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flag word for this call is derived from 1 alone, whatever flags the
                    // lambda was invoked with.
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    // Calls BundlingScreen with the same view model this lambda was built with.
                    BundlingScreenKt.BundlingScreen(this.$viewModel, composer, updatedFlags);
                    return Unit.a;
                }
        }
    }

    /**
     * The int parameter only separates this constructor's signature from the variant-0 one; the
     * result always has variant 1.
     */
    public BundlingViewModelScreenLambda(BundlingViewModel viewModel, int i) {
        variant = 1;
        this.$viewModel = viewModel;
    }
}
