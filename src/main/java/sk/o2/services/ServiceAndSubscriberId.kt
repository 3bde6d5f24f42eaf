package sk.o2.services

import sk.o2.subscriber.SubscriberId

/**
 * Holds the local [ServiceId] and the [ServiceRemoteId] of a service together with its [SubscriberId].
 */
data class ServiceAndSubscriberId(
  val serviceId: ServiceId,
  val serviceRemoteId: ServiceRemoteId,
  val subscriberId: SubscriberId
)
