/*
 * Opens the system dialog that asks the user to give the app the call screening role. The request
 * starts from the activate dialog's controller, so the result comes back to that controller.
 */
package sk.o2.callblocker.ui

import android.app.role.RoleManager
import android.content.Context
import android.os.Build

import sk.o2.mojeo2.callblocker.list.activate.ActivateDialogController

class CallBlockRoleRequester(val activateDialogController: ActivateDialogController) {
  fun requestCallScreeningRole() {
    // Throws IllegalStateException below Q, where RoleManager does not exist.
    check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "Should not be used" }

    val context = activateDialogController.activity?.applicationContext
    // Returns without doing anything if the controller has no activity or the role service is
    // missing.
    val roleRequester = context?.getSystemService(Context.ROLE_SERVICE) as? RoleManager ?: return
    val intent = roleRequester.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
    activateDialogController.startActivityForResult(intent, 653)
  }
}
