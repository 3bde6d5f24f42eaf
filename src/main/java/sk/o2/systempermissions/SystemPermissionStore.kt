package sk.o2.systempermissions

import kotlinx.coroutines.flow.Flow

interface SystemPermissionStore {
    /**
     * Update [isPermissionGranted] values.
     *
     * Normally permission changes are detected when app resumes, this is manual way to refresh data.
     */
    fun notifyPermissionsChanged()

    /**
     * Emits the current grant state after each refresh trigger, skipping repeated values.
     */
    fun isPermissionGranted(permission: SystemPermission): Flow<Boolean>
}
