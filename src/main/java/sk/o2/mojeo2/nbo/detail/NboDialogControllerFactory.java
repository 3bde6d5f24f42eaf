package sk.o2.mojeo2.nbo.detail;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController;
import sk.o2.nbo.NboAnswerId;
import sk.o2.nbo.NboId;

/**
 * Builds a new dialog controller on every call. Variant 0 gives the activation confirmation and
 * any other value gives the decline confirmation. Both receive the same ids, and the detail
 * controller is passed to setTargetController before the controller is returned.
 */
public final class NboDialogControllerFactory implements Function0 {
    public final int variant;
    public final NboId nboId;
    public final NboAnswerId answerId;
    public final NboDetailController controller;

    public NboDialogControllerFactory(NboId nboId, NboAnswerId answerId, NboDetailController controller, int variant) {
        this.variant = variant;
        this.nboId = nboId;
        this.answerId = answerId;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Controller confirmController = new NboConfirmActivationDialogController(this.nboId, this.answerId);
                confirmController.setTargetController(this.controller);
                return confirmController;
            default:
                Controller declineController = new NboDeclineConfirmationDialogController(this.nboId, this.answerId);
                declineController.setTargetController(this.controller);
                return declineController;
        }
    }
}
