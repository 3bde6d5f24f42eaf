package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission

private class ContactsPickAction(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : () -> Unit {

  override fun invoke() {
    // 491 and 891 must match the codes the controller checks in its result callbacks.
    if (viewModel.systemPermissionRequester.ensurePermission(491, SystemPermission.READ_CONTACTS)) {
      viewModel.intentHelper.pickPhoneContact(891)
    }
  }

}
