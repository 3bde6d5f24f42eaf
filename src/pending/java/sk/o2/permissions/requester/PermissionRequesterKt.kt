/*
 * Turns app Permission values into platform permission commands and gives controllers a
 * check-then-request helper. toCommand maps each case to a manifest permission, except
 * notifications before Android 13, which are assumed granted. requestIfNotGranted checks the
 * current grant first and only starts a request when it is missing.
 */
@file:JvmName("PermissionRequesterKt")

package sk.o2.permissions.requester

import android.Manifest
import android.os.Build
import sk.o2.permissions.Permission

fun toCommand(permission: Permission): PermissionCommand {
  return when (permission) {
    Permission.CAMERA -> PermissionCommand.DoRequest(Manifest.permission.CAMERA)
    Permission.LOCATION -> PermissionCommand.DoRequest(Manifest.permission.ACCESS_FINE_LOCATION)
    Permission.COARSE_LOCATION -> PermissionCommand.DoRequest(Manifest.permission.ACCESS_COARSE_LOCATION)
    Permission.PHONE_STATE -> PermissionCommand.DoRequest(Manifest.permission.READ_PHONE_STATE)
    Permission.CONTACTS -> PermissionCommand.DoRequest(Manifest.permission.READ_CONTACTS)
    Permission.WRITE_EXTERNAL_STORAGE -> PermissionCommand.DoRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    Permission.NOTIFICATIONS -> {
      // POST_NOTIFICATIONS is a runtime permission only from Android 13; on earlier versions
      // isGranted reports true and nothing is requested.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionCommand.DoRequest(Manifest.permission.POST_NOTIFICATIONS)
      } else {
        PermissionCommand.AssumeGranted
      }
    }
  }
}

/**
 * Requests the given [permission] if not granted yet
 *
 * @return Whether the permission is granted, ie whether the access can be used without errors
 */
fun ControllerPermissionRequester.requestIfNotGranted(
  requestCode: Int,
  permission: Permission
): Boolean {
  return if (isGranted(permission)) {
    true
  } else {
    requestPermission(requestCode, permission)
    // False only means the permission is not granted now; the result of the request is not known
    // at this point.
    false
  }
}
