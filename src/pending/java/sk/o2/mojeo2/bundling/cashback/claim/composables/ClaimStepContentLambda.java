/*
 * Restart callback shared by four screen bodies: payout method selection, the multi-SIM delivery
 * address form, document capture and liveness check. Each constructor stores one call's arguments
 * in generic fields and sets the variant. invoke casts those fields back to the types that
 * variant's screen function takes, then calls it with the stored change flags plus the lowest bit.
 * The same field holds a different kind of value in each variant, so a field's meaning can only be
 * read together with the variant.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentcapture.DocumentCaptureViewModel;
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel;
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureScreenKt;
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckScreenKt;

public final class ClaimStepContentLambda implements Function2 {
    // Selects which screen body is restarted on recomposition
    public final int variant;
    public final int changed;
    /**
     * Holds the eligibility in variant 0 and a no-argument callback in the other variants.
     */
    public final Object extraArgument;
    /**
     * A one-argument callback in variant 0 and a no-argument callback otherwise; the common
     * Function type lets one field hold both.
     */
    public final Function extraFunction;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onValueChange;
    /**
     * Payout method, address list, or capture or liveness state, depending on the variant.
     */
    public final Object screenModel;
    /**
     * IBAN value in variant 0, entered text in variant 1, and a callback in the remaining
     * variants.
     */
    public final Object screenState;

    /**
     * Address form variant: the list goes into screenModel and the text into screenState.
     */
    public ClaimStepContentLambda(List list, boolean enabled, String text, Function1 onValueChange, Function0 onBack, Function0 onNext, Function0 extraArgument, Function0 extraFunction, int changed) {
        this.variant = 1;
        this.screenModel = list;
        this.enabled = enabled;
        this.screenState = text;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.onNext = onNext;
        this.extraArgument = extraArgument;
        this.extraFunction = extraFunction;
        this.changed = changed;
    }

    /**
     * Lets the caller choose the variant for the two face-recognition screens. invoke treats 2 as
     * document capture and any other value except 0 and 1 as liveness check. Callers must not pass
     * 0 or 1, because those cases cast screenState, which holds a Function0 here, to an IBAN value
     * or a String.
     */
    public ClaimStepContentLambda(Object screenModel, boolean enabled, Function1 onValueChange, Function0 onBack, Function0 onNext, Function0 screenState, Function0 extraArgument, Function0 extraFunction, int changed, int variant) {
        this.variant = variant;
        this.screenModel = screenModel;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.onNext = onNext;
        this.screenState = screenState;
        this.extraArgument = extraArgument;
        this.extraFunction = extraFunction;
        this.changed = changed;
    }

    /**
     * Payout method variant: the IBAN value fills screenState and the eligibility fills
     * extraArgument.
     */
    public ClaimStepContentLambda(BundlingCashbackClaimViewModel.State.PayoutMethod method, BundlingCashbackClaimViewModel.State.IbanValue value, BundlingCashbackClaimViewModel.State.ClaimEligibility eligibility, boolean enabled, Function1 onValueChange, Function0 onBack, Function1 extraFunction, Function0 onNext, int changed) {
        this.variant = 0;
        this.screenModel = method;
        this.screenState = value;
        this.extraArgument = eligibility;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.extraFunction = extraFunction;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming change flags are never read. Every case rebuilds its flags from the stored
        // value with the lowest bit set, so changed = 6 gives updateChangedFlags(7).
        switch (this.variant) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectPayoutMethodContentKt.SelectPayoutMethodContent((BundlingCashbackClaimViewModel.State.PayoutMethod) this.screenModel, (BundlingCashbackClaimViewModel.State.IbanValue) this.screenState, (BundlingCashbackClaimViewModel.State.ClaimEligibility) this.extraArgument, this.enabled, this.onValueChange, this.onBack, (Function1) this.extraFunction, this.onNext, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MultiSimOrderDeliveryAddressScreenKt.AddressScreenContent((List) this.screenModel, this.enabled, (String) this.screenState, this.onValueChange, this.onBack, this.onNext, (Function0) this.extraArgument, (Function0) this.extraFunction, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DocumentCaptureScreenKt.ScreenBody((DocumentCaptureViewModel.State) this.screenModel, this.enabled, this.onValueChange, this.onBack, this.onNext, (Function0) this.screenState, (Function0) this.extraArgument, (Function0) this.extraFunction, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any variant other than 0, 1 and 2.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LivenessCheckScreenKt.ScreenBody((LivenessCheckViewModel.State) this.screenModel, this.enabled, this.onValueChange, this.onBack, this.onNext, (Function0) this.screenState, (Function0) this.extraArgument, (Function0) this.extraFunction, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
