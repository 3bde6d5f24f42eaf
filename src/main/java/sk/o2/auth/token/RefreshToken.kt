/*
 * Wraps a refresh token string as an Id, serialized through RefreshTokenSerializer.
 */
package sk.o2.auth.token

import sk.o2.base.Id
import kotlinx.serialization.Serializable

@Serializable(with = RefreshTokenSerializer::class)
public data class RefreshToken(override val value: String): Id
