/*
 * Captures every argument of a single BundlingInviteMemberForm call so the call can be replayed
 * later as a Compose-style two-argument function taking a Composer and an int. invoke ignores the
 * int it receives and forwards the stored values in their stored order, together with the stored
 * flags word.
 */
package sk.o2.mojeo2.bundling.invitemember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.permissions.Permission;
import sk.o2.validation.ValidatorStatus;

public final class InviteMemberScreenContent implements Function2 {
    /**
     * Flags word from the captured call; invoke always sets its lowest bit before passing it
     * through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    public final String msisdn;
    public final ValidatorStatus status;
    public final List members;
    public final Permission permission;
    public final boolean isEnabled;
    public final Function1 onMsisdnChanged;
    public final Function0 onBackClick;
    public final Function0 onPickContactClick;
    public final Function1 onSubscriberClick;

    public InviteMemberScreenContent(String str, ValidatorStatus validatorStatus, List list, Permission permission, boolean z, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.msisdn = str;
        this.status = validatorStatus;
        this.members = list;
        this.permission = permission;
        this.isEnabled = z;
        this.onMsisdnChanged = function1;
        this.onBackClick = function0;
        this.onPickContactClick = function02;
        this.onSubscriberClick = function12;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BundlingInviteMemberScreenKt.BundlingInviteMemberForm(this.msisdn, this.status, this.members, this.permission, this.isEnabled, this.onMsisdnChanged, this.onBackClick, this.onPickContactClick, this.onSubscriberClick, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
