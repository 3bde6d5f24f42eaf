/*
 * Serializable inline wrapper holding one subscriber permission as a raw string.
 */
package sk.o2.subscriber

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class SubscriberPermission(val value: String)
