/*
 * Hosts the free-numbers management screen: it builds the view model from its graph's factory,
 * renders the composable screen, and receives dialog, permission and activity results. A contact
 * pick starts with the READ_CONTACTS permission request. onRequestPermissionsResult opens the
 * picker once the permission is granted, and onActivityResult feeds the picked number into the
 * view model. A dialog's secondary button saves the current list through the setter. The cancel,
 * success-dismiss and dismiss callbacks all pop this controller off its router.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import android.net.Uri
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupDialogController
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.management.freemsisdns.di.DraraTecManageFreeMsisdnsControllerGraph
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.msisdn.parseSecondary
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.mojeo2.draratec.setupwizard.CONTACTS_PERMISSION_REQUEST_CODE
import sk.o2.mojeo2.draratec.setupwizard.CONTACT_PICK_REQUEST_CODE
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.validation.createDefaultValidator

class DraraTecManageFreeMsisdnsController :
    BaseComposeController<DraraTecManageFreeMsisdnsControllerGraph, DraraTecManageFreeMsisdnsViewModel>(),
    DraraTecGlobalProcessingDialogController.Listener,
    DraraTecAntiFraudProtectionDialogController.Listener,
    DraraTecSetupSuccessDialogController.Listener,
    SimpleDialogController.Listener,
    DraraTecManageFreeMsisdnsNavigator,
    Analytics.TracksScreenView {

    /**
     * Graph type handed to the base class; createViewModel receives an instance of this graph.
     */
    override val parentGraphClass: KClass<DraraTecManageFreeMsisdnsControllerGraph> =
        DraraTecManageFreeMsisdnsControllerGraph::class

    @Composable
    override fun DraraTecManageFreeMsisdnsViewModel.renderScreen() {
        DraraTecManageFreeMsisdnsScreen(this)
    }

    /**
     * Screen name and group reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Nastavenie čísiel", "kid_sim")

    /**
     * The cancel, success-dismiss and dismiss callbacks from the dialogs all close this screen the
     * same way.
     */
    override fun onCancelled() {
        router.popController(this)
    }

    fun openMissingFreeMsisdnsDialog() {
        // The tag identifies the dialog to showIfAbsent, and the target is this screen, which
        // implements the dialog listener interfaces.
        router.showIfAbsent("kid_sim_missing_free_msisdns") { DraraTecMissingSetupDialogController(DraraTecSetupStep.FREE_MSISDNS).also { it.targetController = this } }
    }

    override fun onSuccessDismissed() {
        router.popController(this)
    }

    override fun onDismissRequested() {
        router.popController(this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful contact pick that carries result data is handled; other request codes,
        // cancellations and null intents are ignored.
        if (requestCode == CONTACT_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The contact's number is parsed and reformatted. When parsing yields null, the raw
            // text is passed as it is. A null URI or query result ends the handling.
            data.data?.let { uri ->
                viewModel.contactHelper.queryContactData(uri.toString())?.let { msisdn ->
                    viewModel.onMsisdnChanged(msisdn.parseSecondary()?.formatMsisdn() ?: msisdn, forced = true)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rationale is judged from the first permission only, and it is false when the array is
        // empty.
        val showRationale = permissions.isNotEmpty() && shouldShowRequestPermissionRationale(permissions[0])

        when (requestCode) {
            CONTACTS_PERMISSION_REQUEST_CODE -> {
                when {
                    // Granted: the permission is checked again through the requester, and if it
                    // holds, the contact picker opens with the pick request code.
                    SystemPermissionRequester.allGranted(grantResults) -> {
                        if (viewModel.systemPermissionRequester.ensurePermission(
                                CONTACTS_PERMISSION_REQUEST_CODE,
                                SystemPermission.READ_CONTACTS
                            )
                        ) {
                            viewModel.intentHelper.pickPhoneContact(CONTACT_PICK_REQUEST_CODE)
                        }
                    }

                    // Denied with no rationale to show, as after a permanent denial, so the denied
                    // dialog is offered; a denial that has a rationale shows nothing.
                    !showRationale -> {
                        val navigator = viewModel.controller
                        val router = navigator.router
                        // The denied dialog is pushed only when it is not on the backstack yet
                        if (router.backstack.none { it.tag() == "contacts_permission_denied" }) {
                            router.pushController(
                                navigator.controllerRegistryOf().openSystemPermissionDeniedDialog()
                                    .buildTransaction("contacts_permission_denied")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog id and payload are ignored. The current list is saved only while not processing,
     * while enabled, and when the list is non-empty.
     */
    override fun onSecondaryClicked(id: Int, clickPayload: String?) {
        val state = viewModel.state.value
        if (!state.isProcessing && state.isEnabled) {
            val msisdns = state.freeMsisdnItems.map { it.msisdn }
            if (msisdns.isNotEmpty()) {
                viewModel.draraTecSetter.changeFreeMsisdns(msisdns)
            }
        }
    }

    /**
     * The permission requester and intent helper are bound to this controller, and the intent
     * helper opens URLs with an ACTION_VIEW intent. This controller is passed as the final
     * argument.
     */
    override fun createViewModel(graph: DraraTecManageFreeMsisdnsControllerGraph, key: String?): DraraTecManageFreeMsisdnsViewModel {
        val factory = graph.draraTecManageFreeMsisdnsViewModelFactory
        return DraraTecManageFreeMsisdnsViewModel(
            factory.dispatcherProvider, factory.subscriberRepository, factory.serviceRepository, factory.globalProcessingRepository,
            factory.draraTecSetter, factory.contactHelper, factory.contactsManager,
            ControllerSystemPermissionRequester(this),
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            createDefaultValidator(),
            this
        )
    }
}
