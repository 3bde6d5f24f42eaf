/*
 * Copies a request with a Bearer Authorization header that replaces any existing one, and
 * optionally marks the copy as reauthorized.
 */
package sk.o2.auth.interceptor

import okhttp3.Request
import sk.o2.auth.token.AccessToken

fun Request.withAccessToken(accessToken: AccessToken, markReauthorized: Boolean) =
  newBuilder()
    .header("Authorization", "Bearer ${accessToken.value}")
    .apply {
      if (markReauthorized) header("X-Was-Reauthorized", "true")
    }
    .build()
