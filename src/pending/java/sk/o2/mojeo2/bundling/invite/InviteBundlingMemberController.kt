/*
 * Runs the screen for entering a phone number to invite into a bundling group, rendering a Compose
 * screen from its view model and acting as that screen's navigator. Navigator calls open result
 * dialogs whose target controller is this screen, so dismissing them pops the screen through
 * onDismissed. The contacts flow goes from a permission result (request 451) to the contact picker
 * (request 154), and then to onActivityResult, which resolves the picked contact to a number and
 * writes it into the view model's input. The view model comes from the parent component's factory,
 * which receives this controller.
 */
package sk.o2.mojeo2.bundling.invite

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.conductor.util.showDialog
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerFactory
import sk.o2.mojeo2.base.utils.pushTransaction
import sk.o2.mojeo2.bundling.about.AboutBundlingController
import sk.o2.mojeo2.bundling.invite.di.InviteBundlingMemberControllerComponent
import sk.o2.mojeo2.bundling.invite.error.InviteErrorDialogController
import sk.o2.mojeo2.bundling.invite.error.InviteErrorType
import sk.o2.mojeo2.bundling.invite.success.InviteSentDialogController
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.toMsisdnOrNull
import sk.o2.permissions.Permission
import sk.o2.permissions.requester.PermissionRequester
import sk.o2.permissions.requester.requestPermission

/**
 * One object serves several roles: it renders the screen, receives navigation calls, listens to
 * both invite dialog types, and reports its screen view to analytics.
 */
class InviteBundlingMemberController :
    BaseComposeController<InviteBundlingMemberViewModel>(),
    InviteBundlingMemberNavigator,
    InviteSentDialogController.Listener,
    InviteErrorDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * This getter is evaluated anew on every access, so the result handlers read it once into a
     * local model.
     */
    private val viewModel get() = viewModel<InviteBundlingMemberViewModel>()

    /**
     * This screen name and group pair is what analytics records when the screen is viewed.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Koho chcete pozvať?", "bundling")

    @Composable
    override fun renderContent(model: InviteBundlingMemberViewModel) {
        Screen(model)
    }

    /**
     * Screen only delegates to InviteBundlingMemberScreen, so renderContent and any other caller
     * draw the same UI.
     */
    @Composable
    fun Screen(model: InviteBundlingMemberViewModel) {
        InviteBundlingMemberScreen(model)
    }

    override fun goBack() {
        router.popController(this)
    }

    /**
     * The full-group error carries a null number, unlike the other error dialogs, which pass the
     * invited number.
     */
    override fun openGroupIsAlreadyFullErrorDialog() {
        router.showDialog("group_is_already_full_error") {
            InviteErrorDialogController(InviteErrorType.FULL_GROUP, null).apply {
                // The target controller lets the dialog's Listener callbacks, such as onDismissed,
                // reach this controller.
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun clearInput() {
        // Clearing goes through the same update path as typing, with fromTextField true and an
        // empty value.
        viewModel.updateMsisdn(value = "", fromTextField = true)
    }

    // 451 is the contacts permission request, 154 the contact picker request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The rationale check looks only at the first requested permission; an empty array counts
        // as no rationale.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val shouldShowRationale =
            permissions.isNotEmpty() && shouldShowRequestPermissionRationale(permissions[0])
        val model = viewModel
        // Results for any other request code are left to the super call alone.
        if (requestCode == 451) {
            if (PermissionRequester.areGranted(grantResults)) {
                // Once the permission is granted, it is requested again under 451, and the picker
                // opens only when that call returns true.
                if (model.permissionRequester.requestPermission(451, Permission.READ_CONTACTS)) {
                    model.contactPicker.pickContact(154)
                }
            } else if (!shouldShowRationale) {
                // A denial for which the system would still show a rationale opens nothing here.
                // Only a denial with no rationale shows the denied dialog.
                model.navigator.openContactsPermissionDeniedDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or empty picker results are ignored, and the input stays unchanged.
        if (requestCode == 154 && resultCode == Activity.RESULT_OK && data != null) {
            // A result whose Intent carries no data URI returns without changing the input.
            val uri = data.data ?: return
            val model = viewModel
            // A contact without a resolvable number leaves the input untouched.
            val phoneNumber = model.contactNumberResolver.resolve(uri.toString()) ?: return
            // An unparseable number is entered as it is, so the user can still edit it.
            val value = phoneNumber.toMsisdnOrNull()?.let { formatMsisdn(it) } ?: phoneNumber
            // Marked as coming from the text field, just like typed input.
            model.updateMsisdn(value = value, fromTextField = true)
        }
    }

    /**
     * Closing either result dialog also leaves this screen.
     */
    override fun onDismissed() {
        router.popController(this)
    }

    /**
     * The success dialog is targeted back at this controller, so closing it also pops this screen.
     */
    override fun openInvitationSentDialog(msisdn: Msisdn) {
        router.showDialog("invitation_sent") {
            InviteSentDialogController.newInstance(msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    /**
     * The error dialogs below differ only in their tag, their InviteErrorType and the number they
     * show.
     */
    override fun openInvitationSelfAsBundlingMemberErrorDialog(msisdn: Msisdn) {
        router.showDialog("invitation_self_as_bundling_member_error") {
            InviteErrorDialogController(InviteErrorType.SELF_AS_BUNDLING_MEMBER, msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openIncompatibleMemberDialog(msisdn: Msisdn) {
        router.showDialog("invitation_incompatible_member_error") {
            InviteErrorDialogController(InviteErrorType.INCOMPATIBLE_MEMBER, msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openInvitationUnknownErrorDialog(msisdn: Msisdn) {
        router.showDialog("invitation_unknown_error") {
            InviteErrorDialogController(InviteErrorType.UNKNOWN, msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openInvitationMemberAlreadyExistsInAnotherGroupErrorDialog(msisdn: Msisdn) {
        // This tag is shared with the own-group error dialog below. The two are told apart only by
        // their error type.
        router.showDialog("invitation_already_exists_member_error") {
            InviteErrorDialogController(InviteErrorType.ALREADY_EXISTS_IN_ANOTHER_GROUP, msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openInvitationMemberAlreadyExistsInOwnGroupErrorDialog(msisdn: Msisdn) {
        router.showDialog("invitation_already_exists_member_error") {
            InviteErrorDialogController(InviteErrorType.ALREADY_EXISTS_IN_OWN_GROUP, msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openAlreadyApprovedDialog(msisdn: Msisdn) {
        // The already-approved case reuses the success dialog's tag and class, built through
        // newAlreadyApprovedInstance.
        router.showDialog("invitation_sent") {
            InviteSentDialogController.newAlreadyApprovedInstance(msisdn).apply {
                targetController = this@InviteBundlingMemberController
            }
        }
    }

    override fun openContactsPermissionDeniedDialog() {
        // This dialog comes from controllerFactory, and no target controller is set on it, unlike
        // the invite result dialogs.
        router.showDialog("contacts_permission_denied") { controllerFactory().permissionDeniedDialog() }
    }

    /**
     * This pops this controller from the back stack.
     */
    override fun closeScreen() {
        router.popController(this)
    }

    /**
     * This names the component type that createViewModel casts its component argument to.
     */
    override fun getParentComponentClass(): KClass<*> =
        InviteBundlingMemberControllerComponent.ParentComponent::class

    override fun createViewModel(
        component: ScopableComponent,
        savedViewModelState: Void?
    ): InviteBundlingMemberViewModel {
        // This throws ClassCastException if the component is not this screen's ParentComponent; no
        // saved state is restored.
        return (component as InviteBundlingMemberControllerComponent.ParentComponent).inviteBundlingMemberControllerComponentFactory
            .create(this@InviteBundlingMemberController)
            .viewModel
    }
}
