/*
 * Hosts the invite-member screen. It builds the view model with an empty, unvalidated number,
 * wires in intent, permission and validation helpers, and then reacts to Android callbacks.
 * Picking a contact takes two steps: the result of contacts permission request 432 re-checks
 * READ_CONTACTS and opens the picker with request 234, and the picker's result is normalised and
 * passed to onMsisdnChanged. Outcome dialogs and the permission-denied screen are pushed on a
 * router. The dialogs report back through the listener methods near the end.
 */
package sk.o2.mojeo2.bundling.invitemember

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import android.net.Uri
import sk.o2.conductor.util.showIfAbsent
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.permissions.Permission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import sk.o2.conductor.util.buildTransaction
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqController
import sk.o2.mojeo2.bundling.invitemember.di.BundlingInviteMemberControllerGraph
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorDialogController
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessDialogController
import sk.o2.msisdn.parsePrimary
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission

/**
 * Controller for inviting a new member to the bundling group.
 */
internal class BundlingInviteMemberController :
  BaseComposeController<BundlingInviteMemberControllerGraph, BundlingInviteMemberViewModel>(),
  InviteMemberSuccessDialogController.Listener,
  InviteMemberErrorDialogController.Listener,
  BundlingInviteMemberNavigator,
  Analytics.TracksScreenView {

  @Composable
  override fun BundlingInviteMemberViewModel.renderScreen() {
    BundlingInviteMemberScreen(this)
  }

  /**
   * The initial state has an empty number with validation Pending, no subscriber selection items,
   * permission DENIED and no processing in progress.
   */
  override fun createViewModel(
    parentGraph: BundlingInviteMemberControllerGraph,
    savedState: String?,
  ): BundlingInviteMemberViewModel = with(parentGraph.bundlingInviteMemberViewModelFactory) {
    // The intent helper turns any URL it receives into an ACTION_VIEW intent. This controller is
    // passed to the intent helper, the permission requester and the smart-id launcher factory, and
    // also as the last argument.
    BundlingInviteMemberViewModel(
      BundlingInviteMemberViewModel.State(
        msisdn = "",
        msisdnValidationStatus = ValidatorStatus.Pending,
        subscriberSelectionItems = emptyList(),
        subscriberSelectionPermission = Permission.DENIED,
        isProcessing = false,
      ),
      dispatcherProvider,
      permissionResolver,
      subscriberRepository,
      bundlingRepository,
      bundlingMemberHandler,
      contactsManager,
      contactHelper,
      ControllerIntentHelper(this@BundlingInviteMemberController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      // A number is valid once it parses as a primary MSISDN.
      InputValidator { parsePrimary(it) != null },
      ControllerSystemPermissionRequester(this@BundlingInviteMemberController),
      smartIdFlowLauncherFactory.create(this@BundlingInviteMemberController),
      this@BundlingInviteMemberController,
    )
  }

  override val parentGraphClass: KClass<BundlingInviteMemberControllerGraph> =
    BundlingInviteMemberControllerGraph::class

  /**
   * Setting targetController lets the dialog call back into this controller through the Listener
   * interfaces it implements. The fixed tag is the key that showIfAbsent works with.
   */
  fun launchSuccessDialog(result: InviteBundlingMemberSuccessResult) {
    router.showIfAbsent("invite_bundling_member_success") {
      InviteMemberSuccessDialogController(result).also { it.targetController = this }
    }
  }

  /**
   * This follows the same pattern as the success dialog, under a separate tag.
   */
  fun launchErrorDialog(exception: InviteBundlingMemberException) {
    router.showIfAbsent("invite_bundling_member_error") {
      InviteMemberErrorDialogController(exception).also { it.targetController = this }
    }
  }

  /**
   * Only the contact picker's request code is handled. A cancelled picker, a null intent, a
   * missing URI or a contact that yields no data all leave the number unchanged.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // result of the phone contact picker
      234 -> {
        if (resultCode == Activity.RESULT_OK && data != null) {
          val contactUri = data.data
          if (contactUri != null) {
            // A number that parses as a primary MSISDN is rewritten with formatMsisdn. Any other
            // string is passed on as returned, and it would also fail the validator, which uses
            // the same parsePrimary check.
            val selectedNumber = viewModel.contactHelper.queryContactData(contactUri.toString())
              ?.let { formattedNumber ->
                parsePrimary(formattedNumber)?.let { formatMsisdn(it) } ?: formattedNumber
              }
            if (selectedNumber != null) {
              // reportErrorAsFinal is true here, whereas the reset in onDismissed passes false.
              viewModel.onMsisdnChanged(value = selectedNumber, reportErrorAsFinal = true)
            }
          }
        }
      }
      else -> Unit // do nothing
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    // The base implementation runs before this screen's own branch.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the first entry in permissions decides the rationale flag. An empty array counts as no
    // rationale.
    val shouldRationale =
      if (permissions.isNotEmpty()) shouldShowRequestPermissionRationale(permissions[0])
      else false
    val viewModel = viewModel as BundlingInviteMemberViewModel
    when (requestCode) {
      // contacts permission request
      432 -> {
        // Even after a grant, READ_CONTACTS is checked again through ensurePermission with the
        // same code 432. The picker opens with code 234 only if that check passes, and its result
        // arrives in onActivityResult.
        if (SystemPermissionRequester.allGranted(grantResults)) {
          if (
            viewModel.systemPermissionRequester.ensurePermission(
              requestCode = 432,
              permission = SystemPermission.READ_CONTACTS,
            )
          ) {
            viewModel.controllerIntentHelper.pickPhoneContact(234)
          }
        } else if (!shouldRationale) {
          // A denial without a rationale pushes the denied screen on the router of the view
          // model's inviteMemberController. A denial that still allows a rationale does nothing
          // here.
          val navigatorController = viewModel.inviteMemberController
          val router = navigatorController.router
          // show the denied dialog only once
          if (router.backstack.none { it.tag() == "contacts_permission_denied" }) {
            router.pushController(
              controllerRegistryOf(navigatorController)
                .openSystemPermissionDenied()
                .buildTransaction("contacts_permission_denied")
            )
          }
        }
      }
      else -> Unit // Do nothing
    }
  }

  override fun onAlternativeAction() {
    // The FAQ screen is pushed on this controller's router with a clip-rect transaction.
    router.pushController(BundlingFaqController().toClipRectTransaction())
  }

  override fun onInviteLimitReached() {
    // Pops this controller itself, which leaves the invite screen.
    router.popController(this)
  }

  override fun onDismissed() {
    // Resets the number to empty, with reportErrorAsFinal false.
    viewModel.onMsisdnChanged(value = "", reportErrorAsFinal = false)
  }

  /**
   * Reports this screen to analytics under the bundling group.
   */
  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Pozvanie \u010dlena", "bundling")
}
