/*
 * Hosts the setup wizard screen. It builds the view model from the graph's factory and wires this
 * controller in as the wizard controller, the permission requester and the intent helper. It then
 * renders the wizard through DraraTecSetupWizardScreen. It handles the result of the contacts
 * permission request and of the contact picker, and it feeds the picked number back into the view
 * model. Each dialog it pushes (missing values, permission denied, termination) carries a
 * back-stack tag and is skipped if that tag is already present. The controller is the listener for
 * those dialogs, so their callbacks either pop it or continue the wizard.
 */
package sk.o2.mojeo2.draratec.setupwizard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupDialogController
import sk.o2.mojeo2.draratec.setupwizard.di.DraraTecSetupWizardControllerGraph
import sk.o2.mojeo2.draratec.setupwizard.termination.TerminateDraraTecSetupDialogController
import sk.o2.msisdn.parseSecondary
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.validation.createDefaultValidator

class DraraTecSetupWizardController :
    BaseComposeController<DraraTecSetupWizardControllerGraph, DraraTecSetupWizardViewModel>(),
    DraraTecGlobalProcessingDialogController.Listener,
    TerminateDraraTecSetupDialogController.Listener,
    DraraTecMissingSetupDialogController.Listener,
    DraraTecSetupWizardNavigator {

    override val parentGraphClass = DraraTecSetupWizardControllerGraph::class
    override val statusBarStyle = SystemBarStyle.LIGHT

    /**
     * The key is ignored and a new view model is built from the factory's dependencies. The
     * permission requester and intent helper both take this controller, and the results of their
     * requests come back through the overrides further down, matched by request code.
     */
    override fun createViewModel(
        graph: DraraTecSetupWizardControllerGraph,
        key: String?,
    ): DraraTecSetupWizardViewModel =
        graph.draraTecSetupWizardViewModelFactory.run {
            DraraTecSetupWizardViewModel(
                dispatcherProvider = dispatcherProvider,
                subscriberRepository = subscriberRepository,
                tariffDetailsRepository = tariffDetailsRepository,
                serviceRepository = serviceRepository,
                globalProcessingRepository = globalProcessingRepository,
                contactHelper = contactHelper,
                contactsManager = contactsManager,
                systemPermissionRequester = ControllerSystemPermissionRequester(this@DraraTecSetupWizardController),
                intentHelper = ControllerIntentHelper(this@DraraTecSetupWizardController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                inputValidator = createDefaultValidator(),
                analytics = analytics,
                wizardController = this@DraraTecSetupWizardController,
            )
        }

    @Composable
    override fun DraraTecSetupWizardViewModel.renderScreen() {
        DraraTecSetupWizardScreen(this)
    }

    fun showMissingSetupDialog() {
        val router = router
        // The tag check keeps repeated calls from stacking a second missing-free-numbers dialog on
        // top of the first.
        if (router.backstack.any { it.tag() == "kid_sim_missing_free_msisdns" }) return
        val controller = DraraTecMissingSetupDialogController(DraraTecSetupStep.FREE_MSISDNS)
        // The target controller points the dialog back at this controller, which implements its
        // Listener.
        controller.targetController = this
        router.pushController(controller.buildTransaction("kid_sim_missing_free_msisdns"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick that returns a content URI is handled, and every other result is
        // dropped silently.
        if (requestCode == CONTACT_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.run {
                val model = viewModel
                // The contact URI is passed as a string, and a null number ends the handler
                // without touching the view model.
                val phoneNumber = model.contactHelper.queryContactData(toString()) ?: return
                // Prefer the formatted number when the picked one parses as an msisdn
                val msisdnText = parseSecondary(phoneNumber)?.let { formatMsisdn(it) } ?: phoneNumber
                model.onMsisdnChanged(msisdnText, true)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first requested permission is checked for a rationale. With an empty array the
        // value is false, so a failed grant then goes on to show the denied dialog.
        val shouldShowRationale =
            permissions.getOrNull(0)?.let { shouldShowRequestPermissionRationale(it) }
                ?: false

        viewModel.run {
            // Request codes other than the contacts one are ignored.
            when (requestCode) {
                CONTACTS_PERMISSION_REQUEST_CODE -> {
                    // When the permission is granted, it is re-checked through ensurePermission
                    // before the picker opens. The picker's result then arrives in
                    // onActivityResult under CONTACT_PICK_REQUEST_CODE.
                    if (SystemPermissionRequester.allGranted(grantResults)) {
                        if (systemPermissionRequester.ensurePermission(
                                requestCode = CONTACTS_PERMISSION_REQUEST_CODE,
                                permission = SystemPermission.READ_CONTACTS,
                            )
                        ) {
                            intentHelper.pickPhoneContact(requestCode = CONTACT_PICK_REQUEST_CODE)
                        }
                    } else if (!shouldShowRationale) {
                        val router = wizardController.router
                        if (router.backstack.none { it.tag() == "contacts_permission_denied" }) {
                            router.pushController(
                                wizardController.controllerRegistryOf().openSystemPermissionDeniedDialog()
                                    .buildTransaction("contacts_permission_denied"),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDismissRequested() {
        router.popController(this)
    }

    /**
     * Both callbacks continue the wizard with skipChecking set to true. Voice and messages goes on
     * to the summary, and additional data confirms the data limit.
     */
    override fun onVoiceMessagesSetupRequested() {
        viewModel.openSummary(skipChecking = true)
    }

    override fun onAdditionalDataSetupRequested() {
        viewModel.onDataLimitConfirmed(skipChecking = true)
    }

    /**
     * Back is always consumed. Instead of leaving, it pushes the termination dialog once, with the
     * view model's wizardController, which is this controller, as its target. Only
     * onTerminationConfirmed actually pops the wizard.
     */
    override fun handleBack(): Boolean {
        val controller = viewModel.wizardController
        val router = controller.router
        if (router.backstack.none { it.tag() == "kid_sim_setup_termination" }) {
            TerminateDraraTecSetupDialogController().apply {
                targetController = controller
                router.pushController(buildTransaction("kid_sim_setup_termination"))
            }
        }
        return true
    }

    override fun onTerminationConfirmed() {
        router.popController(this)
    }
}
