/*
 * Fetches a user JWT by posting through the user-scoped HTTP client and returns the token string
 * read from the validated response body.
 */
package sk.o2.auth

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import sk.o2.base.di.UserScope
import sk.o2.net.validatedBody
import sk.o2.base.di.UserQualifier

@ContributesBinding(UserScope::class)
@Inject
public class UserJwtTokenApiClientImpl(@UserQualifier private val ktorClient: HttpClient) : UserJwtTokenApiClient {
    override suspend fun requestToken(): String {
        val token = ktorClient.post("api/jwt/user/1.0.0").validatedBody<UserTokenResponse>()
        // Unwraps the nested jwt object to its userToken field.
        return token.jwt.token
    }
}
