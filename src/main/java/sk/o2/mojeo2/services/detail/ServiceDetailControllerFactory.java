/*
 * Builds a dialog controller for the service detail screen each time invoke is called. The dialog
 * is keyed by the stored ServiceId and attached to the stored ServiceDetailController as its
 * target. The variant fixed at construction decides which dialog is built, and nothing is cached,
 * so every call returns a distinct instance.
 */
package sk.o2.mojeo2.services.detail;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.functions.Function0;

import sk.o2.base.android.AndroidExtKtKt;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogController;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogType;
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogController;
import sk.o2.services.ServiceId;

/**
 * Variant 0 builds the parameters dialog. Every other value builds the POSTPONE (modify) dialog. Both are
 * passed the owning controller through setTargetController.
 */
public final class ServiceDetailControllerFactory implements Function0 {
    // 0 builds the parameters dialog, anything else the modify dialog
    public final int variant;
    public final ServiceId serviceId;
    public final ServiceDetailController controller;

    public ServiceDetailControllerFactory(ServiceId serviceId, ServiceDetailController serviceDetailController, int variant) {
        this.variant = variant;
        this.serviceId = serviceId;
        this.controller = serviceDetailController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    // The parameters dialog receives the service id only through this Bundle entry
                    // under key.service_id, written by AndroidExtKtKt.putId; renaming the key
                    // changes what the dialog is given.
                    AndroidExtKtKt.putId(bundle, "key.service_id", this.serviceId);
                    Controller parametersDialogController = new ParametersDialogController(bundle);
                    // The target is set before returning, so the caller receives a controller
                    // already linked back to the detail screen.
                    parametersDialogController.setTargetController(this.controller);
                    return parametersDialogController;
                }
            default:
                {
                    // The third argument is null here, whereas ServiceDetailDialogFactory passes
                    // its options list to the ACTIVATE and CANCEL dialogs.
                    Controller serviceDialogController = new ServiceDialogController(ServiceDialogType.POSTPONE, this.serviceId, null);
                    serviceDialogController.setTargetController(this.controller);
                    return serviceDialogController;
                }
        }
    }
}
