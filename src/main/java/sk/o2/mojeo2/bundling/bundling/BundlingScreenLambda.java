/*
 * Stores every argument of one ScreenBody call and replays that exact call each time it is invoked
 * with a Composer. The stored arguments are the bundling view state, the scroll-to-top event,
 * twenty click and consumed callbacks, and three change-flag words. Nothing is computed from the
 * callbacks, which are forwarded in the order they were captured. This lets the screen body be
 * called again without its caller. The only values it alters are the flag words, which pass
 * through updateChangedFlags before the call.
 */
package sk.o2.mojeo2.bundling.bundling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEvent;

public final class BundlingScreenLambda implements Function2 {
    public final BundlingViewState state;
    public final StateEvent scrollToTopEvent;
    public final Function0 scrollToTopConsumed;
    public final Function0 backClicked;
    public final Function0 editGroupClicked;
    public final Function1 tierProgressNodeClicked;
    public final Function1 aboutTierClicked;
    public final Function0 faqClicked;
    public final Function1 membersTabClicked;
    public final Function1 memberDetailClicked;
    public final Function1 removeInvitedMemberClicked;
    public final Function0 inviteMemberClicked;
    public final Function0 cashbackClaimClicked;
    public final Function0 cashbackTransactionsClicked;
    public final Function0 aboutCashbackClicked;
    public final Function0 sharedDataUsageClicked;
    public final Function0 aboutSharedDataClicked;
    public final Function0 aboutRoamingDataClicked;
    public final Function0 manageApprovalsClicked;
    public final Function0 leaveGroupClicked;
    public final Function0 acceptInvitationClicked;
    public final Function0 declineInvitationClicked;
    /**
     * Three flag words are kept because ScreenBody takes three trailing int flag parameters;
     * changed is the first word and is the only one given bit 0 in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order must match ScreenBody's positional order. Most neighbours share the type
     * Function0, so two swapped arguments still compile but send clicks to the wrong handler.
     */
    public BundlingScreenLambda(BundlingViewState state, StateEvent scrollToTopEvent, Function0 scrollToTopConsumed,
            Function0 backClicked, Function0 editGroupClicked, Function1 tierProgressNodeClicked,
            Function1 aboutTierClicked, Function0 faqClicked, Function1 membersTabClicked,
            Function1 memberDetailClicked, Function1 removeInvitedMemberClicked, Function0 inviteMemberClicked,
            Function0 cashbackClaimClicked, Function0 cashbackTransactionsClicked, Function0 aboutCashbackClicked,
            Function0 sharedDataUsageClicked, Function0 aboutSharedDataClicked, Function0 aboutRoamingDataClicked,
            Function0 manageApprovalsClicked, Function0 leaveGroupClicked, Function0 acceptInvitationClicked,
            Function0 declineInvitationClicked, int changed, int changed1, int changed2) {
        this.state = state;
        this.scrollToTopEvent = scrollToTopEvent;
        this.scrollToTopConsumed = scrollToTopConsumed;
        this.backClicked = backClicked;
        this.editGroupClicked = editGroupClicked;
        this.tierProgressNodeClicked = tierProgressNodeClicked;
        this.aboutTierClicked = aboutTierClicked;
        this.faqClicked = faqClicked;
        this.membersTabClicked = membersTabClicked;
        this.memberDetailClicked = memberDetailClicked;
        this.removeInvitedMemberClicked = removeInvitedMemberClicked;
        this.inviteMemberClicked = inviteMemberClicked;
        this.cashbackClaimClicked = cashbackClaimClicked;
        this.cashbackTransactionsClicked = cashbackTransactionsClicked;
        this.aboutCashbackClicked = aboutCashbackClicked;
        this.sharedDataUsageClicked = sharedDataUsageClicked;
        this.aboutSharedDataClicked = aboutSharedDataClicked;
        this.aboutRoamingDataClicked = aboutRoamingDataClicked;
        this.manageApprovalsClicked = manageApprovalsClicked;
        this.leaveGroupClicked = leaveGroupClicked;
        this.acceptInvitationClicked = acceptInvitationClicked;
        this.declineInvitationClicked = declineInvitationClicked;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming Integer is only checked, by the cast and the getClass call, which throw on
        // a wrong type or on null; the stored flag words are used instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets bit 0 of the first word only: a stored 6 (binary 110) becomes 7 before
        // updateChangedFlags, while changed1 and changed2 pass through without that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The argument list mirrors the field list one to one. The five Function1 callbacks (tier
        // progress node, about tier, members tab, member detail, remove invited member) take one
        // argument, and the other fifteen take none.
        BundlingScreenKtKt.ScreenBody(state, scrollToTopEvent, scrollToTopConsumed, backClicked, editGroupClicked,
                tierProgressNodeClicked, aboutTierClicked, faqClicked, membersTabClicked, memberDetailClicked,
                removeInvitedMemberClicked, inviteMemberClicked, cashbackClaimClicked,
                cashbackTransactionsClicked, aboutCashbackClicked, sharedDataUsageClicked,
                aboutSharedDataClicked, aboutRoamingDataClicked, manageApprovalsClicked, leaveGroupClicked,
                acceptInvitationClicked, declineInvitationClicked, composer, updatedFlags, updatedFlags1,
                updatedFlags2);
        return Unit.INSTANCE;
    }
}
