/*
 * Forwards each user's roles downstream; a null user becomes an empty set, never null.
 */
package sk.o2.user

import kotlinx.coroutines.flow.FlowCollector

class UserRolesFlowCollector(private val collector: FlowCollector<Set<UserRole>>) : FlowCollector<User?> {

  override suspend fun emit(value: User?) {
    collector.emit(value?.roles ?: emptySet())
  }
}
