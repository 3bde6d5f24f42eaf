package sk.o2.mojeo2.bundling.invitemember

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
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
class BundlingInviteMemberController :
  BaseComposeController<BundlingInviteMemberControllerGraph, BundlingInviteMemberViewModel>(),
  InviteMemberSuccessDialogController.Listener,
  InviteMemberErrorDialogController.Listener,
  BundlingInviteMemberNavigator,
  Analytics.TracksScreenView {

  @Composable
  override fun renderScreen(viewModel: ViewModel) {
    renderContent(viewModel as BundlingInviteMemberViewModel)
  }

  override fun createViewModel(
    parentGraph: Graph,
    viewModelKey: String,
  ): ViewModel =
    (parentGraph as BundlingInviteMemberControllerGraph).bundlingInviteMemberViewModelFactory.create(this)

  override fun getParentGraphClass(): KClass<BundlingInviteMemberControllerGraph> {
    return BundlingInviteMemberControllerGraph::class
  }

  @Composable
  fun renderContent(viewModel: BundlingInviteMemberViewModel) {
    BundlingInviteMemberScreen(viewModel)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // result of the phone contact picker
      234 -> {
        // Only a successful pick that carries data is handled; a cancelled picker leaves the
        // entered number unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
          val contactUri = data.data
          if (contactUri != null) {
            val viewModel = viewModel as BundlingInviteMemberViewModel
            // A number that parses as a primary MSISDN is reformatted. Otherwise the contact's
            // text is used as is, and a failed lookup does nothing.
            val selectedNumber = viewModel.contactHelper.queryContactData(contactUri.toString())
              ?.let { formattedNumber ->
                parsePrimary(formattedNumber)?.let { formatMsisdn(it) } ?: formattedNumber
              }
            if (selectedNumber != null) {
              viewModel.onMsisdnChanged(selectedNumber = selectedNumber, shouldUnlock = true)
            }
          }
        }
      }
      else -> Unit // do nothing
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    // Base handling runs first, before this screen reacts to the result.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the first permission is checked for a rationale; an empty array counts as no rationale.
    val shouldRationale =
      if (permissions.isNotEmpty()) shouldShowRequestPermissionRationale(permissions[0])
      else false
    val viewModel = viewModel as BundlingInviteMemberViewModel
    when (requestCode) {
      // contacts permission request
      432 -> {
        if (SystemPermissionRequester.allGranted(grantResults)) {
          // The permission is checked again with the same request code before opening the picker.
          // Code 234 must match the branch in onActivityResult.
          if (
            viewModel.systemPermissionRequester.ensurePermission(
              requestCode = 432,
              permission = SystemPermission.READ_CONTACTS,
            )
          ) {
            viewModel.controllerIntentHelper.pickPhoneContact(234)
          }
        } else if (!shouldRationale) {
          val navigatorController = viewModel.inviteMemberController
          val router = navigatorController.router
          // show the denied dialog only once
          if (router.backstack.none { it.tag() == "contacts_permission_denied" }) {
            router.B(
              controllerRegistryOf(navigatorController)
                .contactsPermissionDeniedController()
                .buildTransaction("contacts_permission_denied")
            )
          }
        }
      }
      else -> Unit // Do nothing
    }
  }

  override fun onAlternativeAction() {
    router.B(BundlingFaqController().toClipRectTransaction())
  }

  override fun onInviteLimitReached() {
    // Reaching the invite limit closes this screen.
    router.popController(this)
  }

  override fun onDismissed() {
    val viewModel = viewModel as BundlingInviteMemberViewModel
    // Dismissing clears the entered number, with shouldUnlock false, unlike a contact pick.
    viewModel.onMsisdnChanged(selectedNumber = "", shouldUnlock = false)
  }

  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Pozvanie \u010dlena", "bundling")
}
