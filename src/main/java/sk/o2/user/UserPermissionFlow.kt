/*
 * Cold flow that, on each collection, subscribes to the user stream and pushes every user through
 * the mapper into the collector.
 */
package sk.o2.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlow(
  private val upstream: Flow<User?>,
  private val mapper: (Set<UserRole>) -> UserPermission,
) : Flow<UserPermission> {

  override suspend fun collect(collector: FlowCollector<UserPermission>) {
    upstream.collect(UserPermissionFlowCollector(collector, mapper))
  }
}
