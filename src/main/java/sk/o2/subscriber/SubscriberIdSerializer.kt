/*
 * Serializes SubscriberId by passing its String constructor and a name to IdSerializer.
 */
package sk.o2.subscriber

import sk.o2.serialization.IdSerializer

object SubscriberIdSerializer : IdSerializer<SubscriberId>(::SubscriberId, "SubscriberId")
