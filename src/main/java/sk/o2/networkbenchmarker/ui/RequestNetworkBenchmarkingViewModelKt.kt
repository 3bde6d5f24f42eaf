/*
 * Asks a controller for location and phone-state permissions under request code 420 and reads the
 * answer. requestPermissions calls onGranted at once when a location permission and phone state
 * are already held. Otherwise the system's reply must go to onRequestPermissionsResult, which
 * calls onGranted or onResult(alwaysDenied).
 */
@file:JvmName("RequestNetworkBenchmarkingViewModelKt")

package sk.o2.networkbenchmarker.ui

import android.content.pm.PackageManager
import com.bluelinelabs.conductor.Controller
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionCommand
import sk.o2.systempermissions.requester.toCommand

fun ControllerSystemPermissionRequester.requestPermissions(
  onGranted: () -> Unit,
) {
  // Either fine or coarse location suffices, as in the result check.
  val alreadyGranted =
    (isPermissionGranted(SystemPermission.FINE_LOCATION) || isPermissionGranted(SystemPermission.COARSE_LOCATION)) &&
      isPermissionGranted(SystemPermission.READ_PHONE_STATE)

  if (!alreadyGranted) {
    controller.requestPermissions(
      listOf(
        SystemPermission.FINE_LOCATION,
        SystemPermission.COARSE_LOCATION,
        SystemPermission.READ_PHONE_STATE,
      ).mapNotNull {
        when (val command = toCommand(it)) {
          // Permissions the platform assumes granted are dropped, so the array can hold fewer than
          // three.
          SystemPermissionCommand.AssumeGranted -> null
          is SystemPermissionCommand.DoRequest -> command.permission
        }
      }.toTypedArray(),
      420,
    )
  } else {
    onGranted()
  }
}

fun Controller.onRequestPermissionsResult(
  requestCode: Int,
  grantResults: IntArray,
  permissions: Array<String>,
  onGranted: () -> Unit,
  onResult: (alwaysDenied: Boolean) -> Unit,
) {
  when (requestCode) {
    // Other request codes are ignored.
    420 -> {
      fun onFailed() {
        // True when no requested permission would show a rationale any more.
        val alwaysDenied = permissions.none { shouldShowRequestPermissionRationale(it) }
        onResult(alwaysDenied)
      }

      when (grantResults.size) {
        // Results follow the request order fine, coarse, phone state; any other length counts as
        // failure.
        3 -> {
          val fineGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
          val coarseGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
          val readPhoneStateGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED

          val exactPermissionGranted = fineGranted || coarseGranted

          if (exactPermissionGranted && readPhoneStateGranted) {
            onGranted()
          } else {
            onFailed()
          }
        }
        else -> onFailed()
      }
    }
  }
}
