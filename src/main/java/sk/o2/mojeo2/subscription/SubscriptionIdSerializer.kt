/*
 * Plugs SubscriptionId into the shared IdSerializer by passing its constructor and a type name.
 */
package sk.o2.mojeo2.subscription

import sk.o2.serialization.IdSerializer

object SubscriptionIdSerializer : IdSerializer<SubscriptionId>(::SubscriptionId, "SubscriptionId")
