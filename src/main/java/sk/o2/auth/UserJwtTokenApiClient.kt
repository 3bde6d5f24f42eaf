/*
 * Fetches a user JWT as a plain string for URL authorization.
 */
package sk.o2.auth

interface UserJwtTokenApiClient {
    suspend fun requestToken(): String
}
