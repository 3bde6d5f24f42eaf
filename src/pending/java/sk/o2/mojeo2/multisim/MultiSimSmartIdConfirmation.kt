package sk.o2.mojeo2.multisim

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationDialogController
import sk.o2.text.Texts

/**
 * The Smart-ID launch confirmation of a multi-SIM order; the confirmation reaches this controller,
 * which must implement SmartIdFlowLaunchConfirmationListener.
 */
fun Controller.multiSimSmartIdLaunchConfirmation(): SmartIdFlowLaunchConfirmationDialogController =
    controllerRegistryOf(this)
        .openSmartIdFlowLaunchConfirmation(Texts.getString(R.string.multi_sim_smart_id_launch_confirmation))
        .also { it.targetController = this }
