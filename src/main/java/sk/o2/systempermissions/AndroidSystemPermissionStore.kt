/*
 * Exposes whether Android runtime permissions are granted as flows of booleans, rechecked each
 * time the app comes to the foreground or a caller signals a change. Foreground events and manual
 * signals are merged into one trigger stream. On each trigger the requested permission is mapped
 * to a command that either names a manifest permission to check or assumes it granted. Equal
 * consecutive results are dropped.
 */
package sk.o2.systempermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import sk.o2.sync.AppVisibilityManager

/**
 * A single app-scoped instance, so every collector shares the same signal flow and one
 * notifyPermissionsChanged call reaches all of them.
 */
@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
internal class AndroidSystemPermissionStore(
    private val context: Context,
    manager: AppVisibilityManager,
) : SystemPermissionStore {

    /**
     * No replay: a signal sent while nothing collects is dropped. A one-slot buffer keeps the
     * latest pending signal for current collectors, so emitting never suspends.
     */
    private val permissionsChanged =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Re-checks permissions whenever the app becomes visible or a manual refresh is requested
    private val permissionChanges =
        merge(manager.getForegroundState().filter { it }, permissionsChanged)

    override fun notifyPermissionsChanged() {
        // Queues the signal without blocking the caller, so this can be called from
        // non-suspending code.
        permissionsChanged.tryEmit(Unit)
    }

    /**
     * Each call returns a new cold flow. Nothing is checked until it is collected and a trigger
     * arrives, and the trigger's own value is ignored.
     */
    override fun isPermissionGranted(permission: SystemPermission): Flow<Boolean> {
        return permissionChanges.map {
            val command = when (permission) {
                SystemPermission.CAMERA -> SystemPermissionCommand.DoRequest(Manifest.permission.CAMERA)
                SystemPermission.FINE_LOCATION -> {
                    SystemPermissionCommand.DoRequest(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                SystemPermission.COARSE_LOCATION -> {
                    SystemPermissionCommand.DoRequest(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                SystemPermission.READ_PHONE_STATE -> SystemPermissionCommand.DoRequest(Manifest.permission.READ_PHONE_STATE)
                SystemPermission.READ_CONTACTS -> SystemPermissionCommand.DoRequest(Manifest.permission.READ_CONTACTS)
                SystemPermission.WRITE_EXTERNAL_STORAGE -> {
                    SystemPermissionCommand.DoRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                SystemPermission.NOTIFICATIONS -> {
                    // Notification permission is a runtime permission only from API 33. On older
                    // devices the check is skipped and reported as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        SystemPermissionCommand.DoRequest(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        SystemPermissionCommand.AssumeGranted
                    }
                }
            }

            when (command) {
                SystemPermissionCommand.AssumeGranted -> true
                is SystemPermissionCommand.DoRequest -> {
                    // Compares against PERMISSION_GRANTED, so a denied permission, for example
                    // camera before the user accepts it, yields false.
                    ContextCompat.checkSelfPermission(context, command.permission) == PackageManager.PERMISSION_GRANTED
                }
            }
        }.distinctUntilChanged()
    }
}
