/*
 * Tells whether a Conductor controller belongs to the tracked order flow.
 */
package sk.o2.mojeo2.trackedorder

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.EsimActivatedController
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailController
import sk.o2.mojeo2.trackedorder.simactivation.activated.SimActivatedController
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationController
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsDialogController

/**
 * The is checks also match subclasses, so a subclass of any of the five listed controllers (order
 * detail, SIM activation and its instructions dialog, SIM activated, eSIM activated) counts too;
 * every other controller yields false.
 */
public fun Controller.isTrackedOrderScreen(): Boolean {
    return when (this) {
        is OrderDetailController -> true
        is SimActivationController -> true
        is SimActivationInstructionsDialogController -> true
        is SimActivatedController -> true
        is EsimActivatedController -> true
        else -> false
    }
}
