/*
 * Maps a user stream to permissions and drops consecutive duplicates, so an unchanged permission
 * is not emitted again.
 */
@file:JvmName("UserDaoKt")

package sk.o2.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun UserDao.userPermissions(
  mapper: (Set<UserRole>) -> UserPermission,
): Flow<UserPermission> {
  return UserPermissionFlow(observeUser(), mapper).distinctUntilChanged()
}
