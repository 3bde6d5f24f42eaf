/*
 * Serializable wrapper whose JSON key userProfile holds the ApiUser1 user payload.
 */
package sk.o2.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserResponse(
    @SerialName("userProfile")
    val user: ApiUser1,
)
