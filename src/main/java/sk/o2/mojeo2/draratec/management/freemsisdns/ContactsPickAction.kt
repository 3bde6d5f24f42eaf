package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.mojeo2.draratec.setupwizard.CONTACTS_PERMISSION_REQUEST_CODE
import sk.o2.mojeo2.draratec.setupwizard.CONTACT_PICK_REQUEST_CODE
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission

private class ContactsPickAction(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : () -> Unit {

  override fun invoke() {
    // The two request codes must match the codes the controller checks in its result callbacks.
    if (viewModel.systemPermissionRequester.ensurePermission(CONTACTS_PERMISSION_REQUEST_CODE, SystemPermission.READ_CONTACTS)) {
      viewModel.intentHelper.pickPhoneContact(CONTACT_PICK_REQUEST_CODE)
    }
  }

}
