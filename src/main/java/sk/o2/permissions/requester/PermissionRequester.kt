package sk.o2.permissions.requester

import android.content.pm.PackageManager

interface PermissionRequester {

  companion object {
    /**
     * Checks that [grantResults] is not empty and every entry is
     * [android.content.pm.PackageManager.PERMISSION_GRANTED]
     */
    fun allGranted(grantResults: IntArray): Boolean {
      // Empty results count as denied; Android delivers them when the request dialog is
      // interrupted.
      return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
  }
}
