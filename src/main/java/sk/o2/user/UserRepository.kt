/*
 * Contract for observing the current user and permissions derived from it.
 */
package sk.o2.user

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun userPermissions(permissionFor: (User) -> UserPermission?): Flow<UserPermission>
    fun userFlow(): Flow<User?>
}
