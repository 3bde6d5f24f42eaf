/*
 * Maps each incoming user to a permission: a null user yields DENIED without calling the mapper,
 * and otherwise the mapper receives the user's roles.
 */
package sk.o2.user

import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlowCollector(
  private val collector: FlowCollector<UserPermission>,
  private val mapper: (Set<UserRole>) -> UserPermission
) : FlowCollector<User?> {

  override suspend fun emit(value: User?) {
    val rolesOrNull: Set<UserRole>? = value?.roles
    val permission: UserPermission = rolesOrNull?.run(mapper) ?: UserPermission.DENIED
    collector.emit(permission)
  }
}
