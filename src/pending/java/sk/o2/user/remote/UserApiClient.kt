/*
 * Suspend user fetch whose result is an Outcome carrying a UserResponse.
 */
package sk.o2.user.remote

interface UserApiClient {
    suspend fun fetchUser(): Outcome<UserResponse, *>
}
