/*
 * Wraps an access token string as an Id, serialized through AccessTokenSerializer.
 */
package sk.o2.auth.token

import sk.o2.base.Id
import kotlinx.serialization.Serializable

@Serializable(with = AccessTokenSerializer::class)
public data class AccessToken(override val value: String): Id
