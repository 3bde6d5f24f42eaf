/*
 * Contract for watching whether a permission is granted and for reporting that it changed.
 */
package sk.o2.permissions

import kotlinx.coroutines.flow.Flow

public interface PermissionStore {

    public fun observePermission(permission: Permission): Flow<Boolean>

    public fun notifyPermissionChanged()
}
