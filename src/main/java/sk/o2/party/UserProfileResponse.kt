/*
 * Models a profile response with required account id and login strings.
 */
package sk.o2.party

import kotlinx.serialization.Serializable

@Serializable
internal data class UserProfileResponse(
    val accountId: String,
    val login: String,
)
