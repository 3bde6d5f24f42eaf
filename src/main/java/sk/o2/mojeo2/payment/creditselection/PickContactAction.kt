/*
 * Opens the phone contact picker only when ensurePermission returns true for READ_CONTACTS, using
 * request codes defined on CreditSelectionController.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission

internal class PickContactAction(
    private val viewModel: CreditSelectionViewModel
) : () -> Unit {
  override fun invoke() {
    if (viewModel.permissionRequester.ensurePermission(CreditSelectionController.REQUEST_READ_CONTACTS_DISPLAY, SystemPermission.READ_CONTACTS))
      viewModel.intentHelper.pickPhoneContact(CreditSelectionController.REQUEST_PICK_PHONE_CONTACT)
  }
}
