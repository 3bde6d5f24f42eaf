/*
 * Conductor screen where the user picks the number to gift NBO data to. It builds
 * GiftForwardingViewModel from its graph's factory and hands it helpers bound to this controller.
 * It also receives the activity results the view model starts. A granted contacts permission (code
 * 159) opens the contact picker (code 951). The picked contact's number then flows back into the
 * view model as the new input.
 */
package sk.o2.mojeo2.giftforwarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.buildTransaction
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.giftforwarding.di.GiftForwardingControllerGraph
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorDialogController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessDialogController
import sk.o2.msisdn.parseSecondary
import sk.o2.nbo.NboId
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.systempermissions.requester.ensurePermission

class GiftForwardingController(
    bundle: Bundle,
) : BaseComposeController<GiftForwardingControllerGraph, GiftForwardingViewModel>(bundle),
    GiftForwardingNavigator,
    GiftForwardingSuccessDialogController.Listener,
    GiftForwardingErrorDialogController.Listener,
    Analytics.TracksScreenView {
    override val parentGraphClass = GiftForwardingControllerGraph::class

    override fun createViewModel(
        parentGraph: GiftForwardingControllerGraph,
        savedState: String?,
    ): GiftForwardingViewModel {
        // A missing ARG_NBO_ID argument fails fast with IllegalStateException, so the screen must
        // be opened with that key set.
        val nboId =
            args
                .getString(ARG_NBO_ID)
                ?.let { NboId(it) } ?: error("No NBO id defined.")
        return with(parentGraph.giftForwardingViewModelFactory) {
            // Starts with an empty number, Pending validation and nothing processing. The
            // validator accepts input only when parseSecondary returns non-null. The intent helper
            // ignores its first argument and opens the given URL with ACTION_VIEW.
            GiftForwardingViewModel(
                initialState = GiftForwardingViewModel.State(
                    msisdn = "",
                    selfMsisdn = null,
                    conditionsUrl = null,
                    msisdnValidationStatus = GiftForwardingValidatorStatus.Pending,
                    isProcessing = false,
                ),
                dispatcherProvider = dispatcherProvider,
                nboId = nboId,
                subscriberRepository = subscriberRepository,
                contactHelper = contactHelper,
                giftForwarder = giftForwarder,
                urlDao = urlDao,
                systemPermissionRequester = ControllerSystemPermissionRequester(this@GiftForwardingController),
                intentHelper = ControllerIntentHelper(this@GiftForwardingController) { _, url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                },
                inputValidator = InputValidator(isValid = { it.parseSecondary() != null }),
                controller = this@GiftForwardingController,
            )
        }
    }

    @Composable
    override fun GiftForwardingViewModel.renderScreen() {
        GiftForwardingScreen(this)
    }

    /**
     * Any other request code, a cancelled picker or a null intent is ignored.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // 951: contact picker request
        if (requestCode != 951 || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // If the contact query returns null, nothing changes. If the number does not parse, the
        // raw contact text is passed through unformatted.
        data.data?.let { uri ->
            viewModel
                .contactHelper
                .queryContactData(uri.toString())
                ?.let { phoneNumber ->
                    val msisdn =
                        phoneNumber.parseSecondary()
                            ?.formatMsisdn()
                            ?: phoneNumber
                    // fromContacts = true tells the view model the value came from the picker, not
                    // from typing.
                    viewModel.onMsisdnChanged(msisdn, fromContacts = true)
                }
        }
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(
            screenName = "Komu darujete dáta?",
            group = "gift_offering",
        )

    /**
     * Either dialog being dismissed closes this whole screen.
     */
    override fun onDismissed() {
        router.popController(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission is checked, and an empty array counts as no rationale.
        val shouldShowRationale = permissions.firstOrNull()?.let { shouldShowRequestPermissionRationale(it) } ?: false

        when (requestCode) {
            // 159: contacts permission request
            159 -> {
                when {
                    // Only when every result is granted does the contact picker start.
                    SystemPermissionRequester.allGranted(grantResults) -> {
                        // The picker opens only if ensurePermission returns true for
                        // READ_CONTACTS.
                        if (viewModel.systemPermissionRequester
                                .ensurePermission(
                                    requestCode = 159,
                                    permission = SystemPermission.READ_CONTACTS,
                                )
                        ) {
                            viewModel.intentHelper.pickPhoneContact(951)
                        }
                    }

                    // A denial without rationale means the system will not ask again, so the user
                    // is sent to the permission-denied screen instead.
                    !shouldShowRationale -> {
                        val controller = viewModel.controller
                        val router = controller.router
                        // The tag check keeps repeated denials from stacking a second
                        // permission-denied screen.
                        if (router.backstack.none { it.tag() == "contacts_permission_denied" }) {
                            router.pushController(
                                controllerRegistryOf(controller)
                                    .openSystemPermissionDenied()
                                    .buildTransaction("contacts_permission_denied"),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the entered number, also marked as coming from contacts.
     */
    override fun onConfirm() {
        viewModel.onMsisdnChanged(msisdn = "", fromContacts = true)
    }
}
