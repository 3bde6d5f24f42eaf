/*
 * Converts an ApiUser from the remote layer, plus an optional marketing-consent string, into a
 * domain User. The class is itself a function type. Its invoke delegates to the map lambda in the
 * companion, so callers can pass either the shared instance or map wherever a mapping function is
 * expected.
 */
package sk.o2.user

import sk.o2.user.remote.ApiUser

class UserMapper : (ApiUser, String?) -> User {
    /**
     * Forwards to map unchanged, so both entry points give the same User and throw the same
     * exception.
     */
    override fun invoke(apiUser: ApiUser, marketingConsent: String?) = map(apiUser, marketingConsent)

    companion object {
        // The class has no fields, so one shared instance is enough.
        val instance = UserMapper()

        // Throws UserMissingException when the API user has no id. Otherwise a null name becomes
        // "".
        val map: (ApiUser, String?) -> User = { apiUser, marketingConsent ->
            apiUser.id?.let {
                // Segment matching is case-sensitive, so only "residential" and "business" count,
                // and anything else, including null, gives a null segment. isDummy is true only
                // when isActive is explicitly false, so a null isActive is not dummy. Consent
                // needs exactly "Yes", so "yes" or null give false.
                User(
                    id = UserId(apiUser.id.toString()),
                    name = apiUser.name ?: "",
                    login = apiUser.login,
                    roles = apiUser.roles.map {
                        // Unknown role strings map to null and are then dropped, so roles may end
                        // up empty.
                        when (it) {
                            "CUSTOMER" -> UserRole.CUSTOMER
                            "PORTAL_ACCOUNT" -> UserRole.PORTAL_ACCOUNT
                            "RELAXED_SUBSCRIBER" -> UserRole.RELAXED_SUBSCRIBER
                            "STRICT_SUBSCRIBER" -> UserRole.STRICT_SUBSCRIBER
                            "SCOPED_SUBSCRIBER" -> UserRole.SCOPED_SUBSCRIBER
                            "LIMITED_SUBSCRIBER" -> UserRole.LIMITED_SUBSCRIBER
                            "VLC_CUSTOMER" -> UserRole.VLC_CUSTOMER
                            "VLC_SUBSCRIBER" -> UserRole.VLC_SUBSCRIBER
                            else -> null
                        }
                    }.filterNotNull(),
                    segment = when (apiUser.segment) {
                        "residential" -> UserSegment.RESIDENT
                        "business" -> UserSegment.BUSINESS
                        else -> null
                    },
                    isDummy = apiUser.isActive == false,
                    hasMarketingConsent = marketingConsent == "Yes",
                    imageUrl = apiUser.photo
                )
            } ?: throw UserMissingException()
        }
    }
}
