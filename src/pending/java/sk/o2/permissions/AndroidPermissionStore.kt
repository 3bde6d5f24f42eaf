/*
 * Reports on Android whether a permission is granted, re-reading it from the platform each time
 * the app turns visible or notifyPermissionChanged is called. Both triggers feed one merged
 * stream, and observePermission turns each trigger into a PermissionCommand for the given
 * Permission, then into a Boolean. A value comes out only in response to a trigger, and repeats of
 * the same value are dropped.
 */
package sk.o2.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import sk.o2.permissions.Permission.CAMERA
import sk.o2.permissions.Permission.CONTACTS
import sk.o2.permissions.Permission.LOCATION_APPROXIMATE
import sk.o2.permissions.Permission.LOCATION_PRECISE
import sk.o2.permissions.Permission.NOTIFICATIONS
import sk.o2.permissions.Permission.PHONE
import sk.o2.permissions.Permission.STORAGE
import sk.o2.sync.AppVisibilityManager

public class AndroidPermissionStore(
    private val context: Context,
    visibilityManager: AppVisibilityManager
) : PermissionStore {

    /**
     * Has no replay or buffer, so an emit with no collector is lost, and an emit with collectors
     * waits until they have taken it.
     */
    private val permissionChanges = MutableSharedFlow<Unit>()

    // Re-checks whenever the app becomes visible or a permission change is reported.
    private val visibilityChanges = merge(visibilityManager.observeVisibility().filter { it }, permissionChanges)

    override fun notifyPermissionChanged() {
        // Blocks the calling thread until every current collector has accepted the signal.
        runBlocking {
            permissionChanges.emit(Unit)
        }
    }

    /**
     * Each call builds its own chain, so with triggers giving false, false, true a collector sees
     * false then true.
     */
    override fun observePermission(permission: Permission): Flow<Boolean> {
        return visibilityChanges.map {
            val command = when (permission) {
                CAMERA -> PermissionCommand.DoRequest(Manifest.permission.CAMERA)
                LOCATION_PRECISE -> PermissionCommand.DoRequest(Manifest.permission.ACCESS_FINE_LOCATION)
                LOCATION_APPROXIMATE -> PermissionCommand.DoRequest(Manifest.permission.ACCESS_COARSE_LOCATION)
                PHONE -> PermissionCommand.DoRequest(Manifest.permission.READ_PHONE_STATE)
                CONTACTS -> PermissionCommand.DoRequest(Manifest.permission.READ_CONTACTS)
                STORAGE -> PermissionCommand.DoRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Below API 33 there is no runtime notification permission to check, so it counts
                // as granted.
                NOTIFICATIONS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionCommand.DoRequest(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        PermissionCommand.AssumeGranted
                    }
                }
            }

            when (command) {
                PermissionCommand.AssumeGranted -> {
                    true
                }
                is PermissionCommand.DoRequest -> {
                    // Only PERMISSION_GRANTED gives true, and any other result gives false.
                    ContextCompat.checkSelfPermission(context, command.permission) == PackageManager.PERMISSION_GRANTED
                }
            }
        }.distinctUntilChanged()
    }
}
