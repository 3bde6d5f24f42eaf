/*
 * Declares a suspending call that returns user data as an ApiUser.
 */
package sk.o2.user

import sk.o2.user.remote.ApiUser

public interface UserApiClient {
    public suspend fun fetchUserData(): ApiUser
}
