/*
 * Fetches the user token by unwrapping the response through ApiHelper, then returns only
 * jwt.token.
 */
package sk.o2.auth.remote

import sk.o2.net.ApiHelper
import sk.o2.net.unwrapResponse

class UserTokenApiClient(
  private val api: UserTokenApi,
  private val apiHelper: ApiHelper,
) {
  suspend fun userToken(): String = api
    .getUserToken()
    .unwrapResponse(apiHelper)
    .jwt
    .token
}
