/*
 * Declares storage of Service objects keyed by subscriber. It offers lookups by local id, remote
 * id or mutation id, Flow-based watchers, mutation-state updates, deletion per subscriber and bulk
 * replacement.
 */
package sk.o2.services

import kotlinx.coroutines.flow.Flow

import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

interface ServiceDao {
  fun deleteForSubscriber(subscriberId: SubscriberId)
  fun watchServices(subscriberId: SubscriberId): Flow<List<Service>>
  fun watchServiceByRemoteId(serviceRemoteId: ServiceRemoteId, subscriberId: SubscriberId): Flow<Service?>
  /**
   * This is the only lookup not scoped to a subscriber. It returns both service ids and the owning
   * subscriber, or null when nothing matches.
   */
  fun findByMutationId(mutationId: MutationId): ServiceAndSubscriberId?
  fun getServices(subscriberId: SubscriberId): List<Service>
  fun updateMutationState(serviceId: ServiceId, subscriberId: SubscriberId, mutationState: MutationState)
  fun getService(serviceId: ServiceId, subscriberId: SubscriberId): Service?
  fun watchService(serviceId: ServiceId, subscriberId: SubscriberId): Flow<Service?>
  fun getServiceByRemoteId(serviceRemoteId: ServiceRemoteId, subscriberId: SubscriberId): Service?
  fun replaceServices(services: List<Service>, subscriberId: SubscriberId, replaceAll: Boolean = false)
}
