/*
 * Interface with a helper for grant results: true only if the array is non-empty and every entry
 * is PERMISSION_GRANTED.
 */
package sk.o2.systempermissions.requester

import android.content.pm.PackageManager

interface SystemPermissionRequester {
    companion object {
        fun allGranted(grantResults: IntArray): Boolean
                = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
