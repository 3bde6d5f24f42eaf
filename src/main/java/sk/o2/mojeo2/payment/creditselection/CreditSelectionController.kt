/*
 * Hosts the credit selection screen as a Compose controller: it builds the view model from the
 * graph's factory, gives it permission and intent helpers bound to itself, and renders it. Contact
 * picker results are turned into a formatted number and passed back to the view model. Contacts
 * permission results either open the picker or push a single denial prompt when the system would
 * show no rationale. The two request codes link each request to its result callback.
 */
package sk.o2.mojeo2.payment.creditselection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import sk.o2.analytics.Analytics
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.payment.creditselection.di.CreditSelectionControllerGraph
import sk.o2.msisdn.parseSecondary
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission

class CreditSelectionController :
  BaseComposeController<CreditSelectionControllerGraph, CreditSelectionViewModel>(),
  CreditSelectionNavigator,
  Analytics.TracksScreenView {
  override val parentGraphClass get() = CreditSelectionControllerGraph::class

  override val statusBarStyle get() = SystemBarStyle.DARK

  @Composable
  override fun CreditSelectionViewModel.renderScreen() {
    CreditSelectionScreen(this)
  }

  /**
   * The controller is passed in as the navigator and also backs the permission requester and
   * intent helper, so results of their requests arrive in this controller's callbacks. The intent
   * helper's builder ignores its first argument and opens the given URL with a view intent.
   */
  override fun createViewModel(parentGraph: CreditSelectionControllerGraph, savedState: String?) =
    with(parentGraph.creditSelectionViewModelFactory) {
      CreditSelectionViewModel(
        dispatcherProvider,
        creditPaymentRepository,
        creditMsisdnSuggestionRepository,
        contactsManager,
        ControllerSystemPermissionRequester(this@CreditSelectionController),
        ControllerIntentHelper(this@CreditSelectionController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        contactHelper,
        subscriberRepository,
        this@CreditSelectionController,
        configDao,
        clock,
      )
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only a successful result carrying data for the picker request code is handled; any other
    // result is ignored.
    if (requestCode == REQUEST_PICK_PHONE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
      // Each step returns quietly on null: no contact URI, no phone number for the contact, or a
      // number that parseSecondary cannot parse.
      val contactUri = data.data ?: return
      val phoneNumber = viewModel.contactHelper.queryContactData(contactUri.toString()) ?: return
      val msisdn = phoneNumber.parseSecondary()?.formatMsisdn() ?: return
      // The picked number goes to the view model flagged as coming from a suggestion.
      viewModel.onMsisdnChanged(msisdn, isFromSuggestion = true)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // True when the system would show a rationale for the first permission; an empty permissions
    // array gives false.
    val isRetrying = permissions.firstOrNull()?.let {
      shouldShowRequestPermissionRationale(it)
    } ?: false
    when (requestCode) {
      REQUEST_READ_CONTACTS_DISPLAY -> {
        if (SystemPermissionRequester.allGranted(grantResults)) {
          // The permission is checked once more before the contact picker is opened.
          if (viewModel.permissionRequester.ensurePermission(
              REQUEST_READ_CONTACTS_DISPLAY,
              SystemPermission.READ_CONTACTS,
            )
          ) {
            viewModel.intentHelper.pickPhoneContact(REQUEST_PICK_PHONE_CONTACT)
          }
        } else if (!isRetrying) {
          // A denial with no rationale pending pushes a prompt tagged contacts_permission_denied,
          // and the back-stack check below relies on that tag.
          val controller: Controller = viewModel.controller
          val router: Router = controller.router
          // Shows the dialog only if it is not already on the back stack.
          if (router.backstack.any { it.tag() == "contacts_permission_denied" }) return
          router.pushController(
            controllerRegistryOf(controller).openContactsPermissionPrompt(controller)
              .buildTransaction("contacts_permission_denied"),
          )
        }
      }
    }
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup("Dobíjanie kreditu", "more")
  }

  companion object {
    /**
     * The read-contacts code is matched in onRequestPermissionsResult and the pick code in
     * onActivityResult.
     */
    internal const val REQUEST_READ_CONTACTS_DISPLAY = 432
    internal const val REQUEST_PICK_PHONE_CONTACT = 832
  }
}
