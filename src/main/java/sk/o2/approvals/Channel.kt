package sk.o2.approvals

import kotlinx.serialization.Serializable

/**
 * Channel through which an approval lets the operator contact the subscriber.
 */
@Serializable
enum class Channel {
    SMS,
    VOICE,
    WEB,
    EMAIL,
}
