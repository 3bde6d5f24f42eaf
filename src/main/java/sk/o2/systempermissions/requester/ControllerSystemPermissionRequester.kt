/*
 * Checks and requests Android runtime permissions for a Conductor Controller, passing each
 * SystemPermission through toCommand first. Requests go through the controller, so their results
 * arrive in that controller's permission-result callback.
 */
package sk.o2.systempermissions.requester

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import sk.o2.systempermissions.SystemPermission

class ControllerSystemPermissionRequester(val controller: Controller) : SystemPermissionRequester {
    fun isPermissionGranted(permission: SystemPermission): Boolean =
        controller.activity?.run {
            when (val command = toCommand(permission)) {
                SystemPermissionCommand.AssumeGranted -> true
                is SystemPermissionCommand.DoRequest -> ContextCompat.checkSelfPermission(this, command.permission) == PackageManager.PERMISSION_GRANTED
            }
        } == true

    fun requestPermission(requestCode: Int, permission: SystemPermission) {
        when (val command = toCommand(permission)) {
            // No system dialog is shown and no result callback follows in this case.
            SystemPermissionCommand.AssumeGranted -> Unit
            is SystemPermissionCommand.DoRequest -> controller.requestPermissions(arrayOf(command.permission), requestCode)
        }
    }
}
