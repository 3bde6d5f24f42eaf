package sk.o2.facereco

import kotlinx.serialization.Serializable

/**
 * The kind of subscriber a document is eligible for.
 */
@Serializable
enum class SubscriberType { PREPAID, POSTPAID, NEW_SUBSCRIBER_ONLY }
