/*
 * Cold flow that turns each user emission into its role set, and each collection subscribes to the
 * upstream again.
 */
package sk.o2.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRolesFlow(private val upstream: Flow<User?>) : Flow<Set<UserRole>> {

  override suspend fun collect(collector: FlowCollector<Set<UserRole>>) {
    upstream.collect(UserRolesFlowCollector(collector))
  }
}
