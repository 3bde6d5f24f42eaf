/*
 * Holds the arguments of one of five composable calls and replays that call when invoked with a
 * Composer, in the shape Compose uses for a restart lambda. The constructor stores a case index in
 * v, nine positional arguments in x through F, and a changed-flags mask in w. invoke switches on
 * v, casts x through F to the target's parameter types in order, and passes the composer plus a
 * mask derived from w.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.base.Signal;
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimScreenKt;
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel;
import sk.o2.mojeo2.chat.ChatScreenKt;
import sk.o2.mojeo2.chat.ChatViewModel;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionScreenKt;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionViewModel;
import sk.o2.mojeo2.ratedevents.CalendarRange;
import sk.o2.mojeo2.ratedevents.RatedEventsScreenKt;
import sk.o2.mojeo2.registeredcard.RegisteredCardScreenKt;
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel;

public final class f_2 implements Function2 {
    /**
     * Case selector read only by invoke. Values 0 through 4 have their own branch; any other
     * value, negative included, falls to the default branch.
     */
    public final int v;
    /**
     * Holds the lambda in case 0 and the first screen argument in every other case, so its
     * required type depends on v.
     */
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object E;
    public final Object F;
    /**
     * Mask captured at construction and never reassigned, so every invoke derives the same flags
     * from it.
     */
    public final int w;

    /**
     * Argument order differs from field order: changedFlags and caseIndex come last. Nothing is
     * type-checked here; a mismatched object fails with ClassCastException only when invoke casts
     * it.
     */
    public f_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changedFlags, int caseIndex) {
        this.v = caseIndex;
        this.x = first;
        this.y = second;
        this.z = third;
        this.A = fourth;
        this.B = fifth;
        this.C = sixth;
        this.D = seventh;
        this.E = eighth;
        this.F = ninth;
        this.w = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.v) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.x;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Case 0 sets bit 0 after updateChangedFlags, while the other cases set it before.
                // With w = 6 this passes updateChangedFlags(6) | 1, where the others pass
                // updateChangedFlags(7).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.w) | 1;
                // y through F become the lambda's eight leading arguments; x is the lambda itself.
                composableLambdaImpl.invoke(this.y, this.z, this.A, this.B, this.C, this.D, this.E, this.F, composer, changedFlags);
                break;
            case 1:
                BundlingCashbackClaimScreenKt.BundlingCashbackClaimScreen((BundlingCashbackClaimViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Function1) this.B, (Function0) this.C, (Function1) this.D, (Function0) this.E, (Function0) this.F, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 2:
                ChatScreenKt.ChatScreen((ChatViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function2) this.A, (Function1) this.B, (Function1) this.C, (Function0) this.D, (Function1) this.E, (Function1) this.F, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 3:
                CreditSelectionScreenKt.CreditSelectionScreen((CreditSelectionViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Function1) this.B, (Function1) this.C, (Function0) this.D, (Function1) this.E, (Function0) this.F, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 4:
                RatedEventsScreenKt.RatedEventsScreen((Signal) this.x, (List) this.y, (CalendarRange) this.z, (String) this.A, (Function0) this.B, (Function1) this.C, (Function1) this.D, (Function0) this.E, (Function1) this.F, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            // Reached for any v outside 0..4. Eight of the nine values must be Function0 here.
            default:
                RegisteredCardScreenKt.RegisteredCardScreen((RegisteredCardViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Function0) this.B, (Function0) this.C, (Function0) this.D, (Function0) this.E, (Function0) this.F, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
