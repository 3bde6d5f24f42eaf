package sk.o2.permissions.requester

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import sk.o2.permissions.Permission

class ControllerPermissionRequester(private val controller: Controller) : PermissionRequester {

  /**
   * Returns whether [permission] is granted; false when the controller has no activity.
   */
  fun isGranted(permission: Permission): Boolean {
    // A detached controller has no activity to check against, so the permission is reported as not
    // granted.
    val context = controller.activity ?: return false
    return when (val command = toCommand(permission)) {
      is PermissionCommand.AssumeGranted -> true
      is PermissionCommand.DoRequest ->
          ContextCompat.checkSelfPermission(context, command.permission) == PackageManager.PERMISSION_GRANTED
    }
  }

  /**
   * Asks the controller to request [permission], unless it is assumed to be granted.
   */
  fun requestPermission(requestCode: Int, permission: Permission) {
    val _command = toCommand(permission)
    when (val command = _command) {
      is PermissionCommand.AssumeGranted -> return
      is PermissionCommand.DoRequest -> {
        // Only one permission is requested per call; the outcome is not returned here but
        // delivered later with this requestCode.
        controller.requestPermissions(arrayOf(command.permission), requestCode)
      }
    }
  }
}
