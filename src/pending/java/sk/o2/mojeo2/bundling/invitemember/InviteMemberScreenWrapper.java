/*
 * Stores the arguments of one of two composable calls so either call can be replayed as a
 * two-argument function taking a Composer and an int. The constructor that is used fixes kind, and
 * invoke switches on it: kind 0 forwards to BundlingInviteMemberContent and kind 1 forwards to
 * PromoCodesScreenKt.ContentBody. Several fields are typed loosely because the two calls put
 * different types in the same slot, so each branch casts those fields back to what its own
 * constructor stored.
 */
package sk.o2.mojeo2.bundling.invitemember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promocodes.PromoCodesScreenKt;
import sk.o2.mojeo2.promocodes.PromoCodesViewModel;
import sk.o2.permissions.Permission;
import sk.o2.validation.ValidatorStatus;

public final class InviteMemberScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Set to 0 by the ValidatorStatus constructor and to 1 by the PromoCodesItemsTab constructor;
     * any non-zero value takes the promo codes branch.
     */
    public final int kind;
    public final String msisdn;
    /**
     * Holds a ValidatorStatus when kind is 0 and a PromoCodesItemsTab when kind is 1.
     */
    public final Object status;
    public final List members;
    /**
     * Holds a Permission when kind is 0, but a Function1 callback when kind is 1.
     */
    public final Object permission;
    public final boolean isEnabled;
    public final Function1 onSubscriberClick;
    public final Function0 onBackClick;
    public final Function0 onPickContactClick;
    public final Function0 onLaunchSmartIdClick;
    public final Function1 onMsisdnChanged;
    /**
     * Holds a Function0 when kind is 0 and a Function1 when kind is 1, so it is declared as the
     * common Function type.
     */
    public final Function onInviteClick;

    /**
     * Storage is positional: function12 goes into onMsisdnChanged, function13 into permission and
     * function14 into onInviteClick. The kind 1 branch reads them back from those same fields, so
     * both places must change together.
     */
    public InviteMemberScreenWrapper(List list, PromoCodesViewModel.State.PromoCodesItemsTab promoCodesItemsTab, String str, boolean z, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function1 function13, Function1 function14, Function0 function03, int i, int i2) {
        this.kind = 1;
        this.members = list;
        this.status = promoCodesItemsTab;
        this.msisdn = str;
        this.isEnabled = z;
        this.onSubscriberClick = function1;
        this.onBackClick = function0;
        this.onMsisdnChanged = function12;
        this.onPickContactClick = function02;
        this.permission = function13;
        this.onInviteClick = function14;
        this.onLaunchSmartIdClick = function03;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    public InviteMemberScreenWrapper(String str, ValidatorStatus validatorStatus, List list, Permission permission, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function1 function12, Function0 function04, int i, int i2) {
        this.kind = 0;
        this.msisdn = str;
        this.status = validatorStatus;
        this.members = list;
        this.permission = permission;
        this.isEnabled = z;
        this.onSubscriberClick = function1;
        this.onBackClick = function0;
        this.onPickContactClick = function02;
        this.onLaunchSmartIdClick = function03;
        this.onMsisdnChanged = function12;
        this.onInviteClick = function04;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 inviteClick = (Function0) this.onInviteClick;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only the first flags word gets its lowest bit set; the second word is passed
                // through unchanged.
                int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                BundlingInviteMemberScreenKt.BundlingInviteMemberContent(this.msisdn, (ValidatorStatus) this.status, this.members, (Permission) this.permission, this.isEnabled, this.onSubscriberClick, this.onBackClick, this.onPickContactClick, this.onLaunchSmartIdClick, this.onMsisdnChanged, inviteClick, composer, updatedFlags, RecomposeScopeImplKt.a(this.changedFlags1));
                return Unit.INSTANCE;
            default:
                // These casts succeed only because the kind 1 constructor stored Function1 values
                // in permission and onInviteClick.
                Function1 permissionCallback = (Function1) this.permission;
                Function1 inviteCallback = (Function1) this.onInviteClick;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int updatedChangedFlags1 = RecomposeScopeImplKt.a(this.changedFlags1);
                PromoCodesScreenKt.ContentBody(this.members, (PromoCodesViewModel.State.PromoCodesItemsTab) this.status, this.msisdn, this.isEnabled, this.onSubscriberClick, this.onBackClick, this.onMsisdnChanged, this.onPickContactClick, permissionCallback, inviteCallback, this.onLaunchSmartIdClick, composer2, updatedChangedFlags, updatedChangedFlags1);
                return Unit.INSTANCE;
        }
    }
}
