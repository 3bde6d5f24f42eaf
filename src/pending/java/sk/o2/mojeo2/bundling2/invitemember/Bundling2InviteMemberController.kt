/*
 * Runs the invite-member screen: it builds the view model from an empty starting state, hands it
 * this controller, and renders it through Compose. Picking a contact takes two steps: the contacts
 * permission result re-checks the requester and then opens the picker, whose returned number the
 * view model validates. Error and success dialogs target this controller, whose Listener callbacks
 * pop the screen or reset validation.
 */
package sk.o2.mojeo2.bundling2.invitemember

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.util.ext.putEnum
import sk.o2.base.util.ext.putMsisdn
import sk.o2.conductor.util.showErrorDialog
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.ErrorDialogController
import sk.o2.mojeo2.base.utils.asTransaction
import sk.o2.mojeo2.base.utils.dialogFactory
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult
import sk.o2.mojeo2.bundling2.about.faq.Bundling2FaqController
import sk.o2.mojeo2.bundling2.invitemember.di.Bundling2InviteMemberControllerComponent
import sk.o2.mojeo2.bundling2.invitemember.error.InviteMemberErrorDialogController
import sk.o2.mojeo2.bundling2.invitemember.success.InviteMemberSuccessDialogController
import sk.o2.msisdn.parseMsisdn
import sk.o2.permissions.Permission
import sk.o2.permissions.requester.PermissionRequester
import sk.o2.permissions.requester.requestPermission
import sk.o2.user.UserPermission
import sk.o2.validation.ValidatorStatus

internal class Bundling2InviteMemberController :
    BaseComposeController<
        Bundling2InviteMemberViewModel,
        Void?,
        Bundling2InviteMemberControllerComponent
    >(),
    Bundling2InviteMemberNavigator,
    InviteMemberSuccessDialogController.Listener,
    InviteMemberErrorDialogController.Listener,
    Analytics.TracksScreenView {

  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup(screenName = "Pozvanie člena", screenGroup = "bundling")

  override fun getComponentClass(): KClass<Bundling2InviteMemberControllerComponent> =
      Bundling2InviteMemberControllerComponent::class

  override fun createViewModel(
      ctxComponent: Bundling2InviteMemberControllerComponent,
      savedState: Void?,
  ): Bundling2InviteMemberViewModel {
    val factory = ctxComponent.bundling2InviteMemberViewModelFactory
    // Starts with no input, validation pending, no contacts and not loading; permission starts as
    // DENIED without checking the real grant.
    val initialState =
        Bundling2InviteMemberViewModel.State(
            phoneNumberInput = "",
            phoneNumberValidatorStatus = ValidatorStatus.Pending,
            contacts = emptyList(),
            contactsPermission = UserPermission.DENIED,
            contactsLoading = false,
        )

    return factory.create(initialState, this)
  }

  @Composable
  override fun Content(viewModel: Bundling2InviteMemberViewModel) {
    Screen(viewModel)
  }

  @Composable
  fun Screen(viewModel: Bundling2InviteMemberViewModel) {
    Bundling2InviteMemberScreen(viewModel)
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the first permission is checked; with an empty array this is false, so a non-granted
    // result then shows the denied dialog.
    val explanationNeeded =
        permissions.isNotEmpty() && shouldShowRequestPermissionRationale(permissions[0])
    val viewModel = viewModel
    when (requestCode) {
      REQUEST_CODE_READ_CONTACTS_PERMISSION -> {
        if (PermissionRequester.isGrantedResult(grantResults)) {
          // Even after a grant, the picker opens only if requestPermission on the view model's
          // requester reports true for READ_CONTACTS.
          if (requestPermission(viewModel.permissionRequester, requestCode, Permission.READ_CONTACTS)) {
            viewModel.intentHelper.launchPickContactActivity(PICK_CONTACT_REQUEST_ID)
          }
        } else if (!explanationNeeded) {
          showContactsPermissionDeniedDialog()
        }
      }
    }
  }

  override fun onReloadScreenAfterError() {
    // The error dialog's reload callback pops this screen instead of rebuilding it.
    router.popController(this)
  }

  override fun onErrorDialogDismissed() {
    // Dismissing the error re-validates an empty number with false, unlike the picker path, which
    // passes true.
    viewModel.validateMsisdn("", false)
  }

  override fun onBackPressed() {
    router.B(Bundling2FaqController().asTransaction())
  }

  // Only PICK_CONTACT_REQUEST_ID with RESULT_OK and a non-null data URI is handled; cancellations
  // and other codes are ignored.
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      PICK_CONTACT_REQUEST_ID -> {
        if (resultCode == Activity.RESULT_OK) {
          val uri = data?.data
          if (uri != null) {
            val viewModel = viewModel
            // The contact helper reads the number from the URI string; a null result ends handling
            // without touching validation.
            val subtype = viewModel.contactHelper.readPhoneNumber(uri.toString())
            if (subtype != null) {
              // Prefer the formatted number when the picked one parses as an MSISDN
              val msisdn = parseMsisdn(subtype)?.let { formatMsisdn(it) } ?: subtype
              viewModel.validateMsisdn(msisdn, true)
            }
          }
        }
      }
    }
  }

  fun showContactsPermissionDeniedDialog() {
    router.showErrorDialog("contacts_permission_denied") {
      dialogFactory().createContactsPermissionDeniedDialog()
    }
  }

  fun showGeneralErrorDialog(exception: Exception) {
    router.showErrorDialog("general_error") { ErrorDialogController(exception = exception) }
  }

  // The exception's msisdn and type reach the dialog only through these Bundle keys, so a renamed
  // key must also be renamed where it is read.
  fun showInviteErrorDialog(exception: InviteBundling2MemberException) {
    router.showErrorDialog("invite_member_error") {
      InviteMemberErrorDialogController(
          Bundle().apply {
            putMsisdn("arg.msisdn", exception.msisdn)
            putEnum("arg.exception_type", exception.type)
          }
      ).apply {
        // Setting this controller as target links the dialog to the Listener methods implemented
        // above.
        setTargetController(this@Bundling2InviteMemberController)
      }
    }
  }

  fun showInviteSuccessDialog(result: InviteBundling2MemberSuccessResult) {
    router.showErrorDialog("invite_member_success") {
      InviteMemberSuccessDialogController(
          Bundle().apply {
            putMsisdn("arg.invited_msisdn", result.msisdn)
            putEnum("arg.success_type", result.successType)
            putBoolean("arg.is_group_full", result.isGroupFull)
          }
      ).apply {
        setTargetController(this@Bundling2InviteMemberController)
      }
    }
  }

  companion object {
    /**
     * The two request codes must stay distinct because onRequestPermissionsResult and
     * onActivityResult dispatch on them.
     */
    private const val REQUEST_CODE_READ_CONTACTS_PERMISSION = 432
    private const val PICK_CONTACT_REQUEST_ID = 234
  }
}
