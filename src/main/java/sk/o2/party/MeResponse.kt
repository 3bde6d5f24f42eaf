/*
 * Wraps the user profile response body and compares, hashes and prints by that profile.
 */
package sk.o2.party

import kotlinx.serialization.Serializable

@Serializable
internal class MeResponse(
    val userProfile: ApiMeUserProfile
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeResponse) return false

        // Equality relies entirely on ApiMeUserProfile's own equals.
        return userProfile == other.userProfile
    }

    override fun hashCode(): Int = userProfile.hashCode()

    override fun toString(): String {
        return "MeResponse(userProfile=$userProfile)"
    }
}
