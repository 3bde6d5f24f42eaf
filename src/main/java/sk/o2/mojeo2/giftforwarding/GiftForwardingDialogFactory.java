/*
 * Builds one of four gift-forwarding dialog controllers when invoked, chosen by the variant given
 * at construction and always for the same target msisdn. Variant 0 gives the success dialog.
 * Variants 1 and 2 give the error dialog for an ineligible msisdn or an ineligible tariff. Any
 * other value gives the bonus-already-used-or-active error.
 */
package sk.o2.mojeo2.giftforwarding;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import sk.o2.base.android.AndroidExtKtKt;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorDialogController;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorType;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessDialogController;
import sk.o2.msisdn.Msisdn;

public final class GiftForwardingDialogFactory implements Function0 {
    public final int variant;
    public final Msisdn msisdn;
    /**
     * The controller that each created dialog receives as its target controller.
     */
    public final GiftForwardingController controller;

    public GiftForwardingDialogFactory(Msisdn msisdn, GiftForwardingController giftForwardingController, int variant) {
        this.variant = variant;
        this.msisdn = msisdn;
        this.controller = giftForwardingController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke creates a new controller object; nothing is cached between calls.
        switch (this.variant) {
            case 0:
                // The success dialog receives the msisdn inside a Bundle, stored under the key
                // "arg.target_msisdn" via AndroidExtKtKt.putId. Each error dialog instead takes
                // its error type and the msisdn as constructor arguments.
                Bundle bundle = new Bundle();
                AndroidExtKtKt.putId(bundle, "arg.target_msisdn", this.msisdn);
                GiftForwardingSuccessDialogController giftForwardingSuccessDialogController = new GiftForwardingSuccessDialogController(bundle);
                // Every branch hands the same controller to setTargetController before returning the dialog.
                giftForwardingSuccessDialogController.setTargetController(this.controller);
                return giftForwardingSuccessDialogController;
            case 1:
                GiftForwardingErrorDialogController giftForwardingErrorDialogController = new GiftForwardingErrorDialogController(GiftForwardingErrorType.INELIGIBLE_MSISDN, this.msisdn);
                giftForwardingErrorDialogController.setTargetController(this.controller);
                return giftForwardingErrorDialogController;
            case 2:
                GiftForwardingErrorDialogController giftForwardingErrorDialogController2 = new GiftForwardingErrorDialogController(GiftForwardingErrorType.INELIGIBLE_TARIFF, this.msisdn);
                giftForwardingErrorDialogController2.setTargetController(this.controller);
                return giftForwardingErrorDialogController2;
            // Any variant other than 0, 1 or 2, including negative values, lands here, so an
            // unexpected variant still yields a dialog rather than an exception.
            default:
                GiftForwardingErrorDialogController giftForwardingErrorDialogController3 = new GiftForwardingErrorDialogController(GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE, this.msisdn);
                giftForwardingErrorDialogController3.setTargetController(this.controller);
                return giftForwardingErrorDialogController3;
        }
    }
}
