package sk.o2.user

import kotlinx.serialization.Serializable

/**
 * Stored as a JSON array of names in the user table, so a renamed constant no longer decodes.
 */
@Serializable
enum class UserRole {
    CUSTOMER,
    PORTAL_ACCOUNT,
    RELAXED_SUBSCRIBER,
    STRICT_SUBSCRIBER,
    SCOPED_SUBSCRIBER,
    LIMITED_SUBSCRIBER,
    VLC_CUSTOMER,
    VLC_SUBSCRIBER,
}
