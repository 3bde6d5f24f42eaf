package sk.o2.mojeo2.services.detail;

import com.bluelinelabs.conductor.Controller;

import java.util.List;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.services.detail.dialog.ServiceDialogController;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogType;
import sk.o2.services.ServiceId;

/**
 * Variant 0 yields an ACTIVATE dialog. Every other value, for example 1 or 7, yields CANCEL (deactivate).
 */
public final class ServiceDetailDialogFactory implements Function0 {
    // 0 builds the activation dialog, anything else the deactivation dialog
    public final int variant;
    public final ServiceId serviceId;
    public final ServiceDetailController controller;
    public final List options;

    public ServiceDetailDialogFactory(ServiceId serviceId, List list, ServiceDetailController serviceDetailController, int variant) {
        this.variant = variant;
        this.serviceId = serviceId;
        this.options = list;
        this.controller = serviceDetailController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Both dialogs receive the same serviceId and options list. Each is passed the
                    // owning controller through setTargetController before being returned.
                    Controller serviceDialogController = new ServiceDialogController(ServiceDialogType.ACTIVATE, this.serviceId, this.options);
                    serviceDialogController.setTargetController(this.controller);
                    return serviceDialogController;
                }
            default:
                {
                    Controller serviceDialogController2 = new ServiceDialogController(ServiceDialogType.CANCEL, this.serviceId, this.options);
                    serviceDialogController2.setTargetController(this.controller);
                    return serviceDialogController2;
                }
        }
    }
}
