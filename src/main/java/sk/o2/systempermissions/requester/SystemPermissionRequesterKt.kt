/*
 * Holds the check-then-request helper and the mapping from SystemPermission to Android manifest
 * permissions. ensurePermission returns true only when the permission is already granted.
 * Otherwise it starts a request and returns false, so the caller must carry on from the
 * controller's permission result for that requestCode.
 */
@file:JvmName("SystemPermissionRequesterKt")

package sk.o2.systempermissions.requester

import android.Manifest
import android.os.Build
import sk.o2.systempermissions.SystemPermission

fun ControllerSystemPermissionRequester.ensurePermission(requestCode: Int, permission: SystemPermission): Boolean =
    if (!isPermissionGranted(permission)) {
        requestPermission(requestCode, permission)
        false
    } else {
        true
    }

/**
 * This when has no else branch, so a new SystemPermission value won't compile until it gets a
 * mapping here.
 */
fun toCommand(permission: SystemPermission): SystemPermissionCommand =
    when (permission) {
        SystemPermission.CAMERA -> SystemPermissionCommand.DoRequest(Manifest.permission.CAMERA)
        SystemPermission.FINE_LOCATION -> SystemPermissionCommand.DoRequest(Manifest.permission.ACCESS_FINE_LOCATION)
        SystemPermission.COARSE_LOCATION -> SystemPermissionCommand.DoRequest(Manifest.permission.ACCESS_COARSE_LOCATION)
        SystemPermission.READ_PHONE_STATE -> SystemPermissionCommand.DoRequest(Manifest.permission.READ_PHONE_STATE)
        SystemPermission.READ_CONTACTS -> SystemPermissionCommand.DoRequest(Manifest.permission.READ_CONTACTS)
        SystemPermission.WRITE_EXTERNAL_STORAGE -> SystemPermissionCommand.DoRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU); on older versions notifications
        // need no runtime grant and count as granted.
        SystemPermission.NOTIFICATIONS ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                SystemPermissionCommand.DoRequest(Manifest.permission.POST_NOTIFICATIONS)
            else
                SystemPermissionCommand.AssumeGranted
    }
