/*
 * Declares the token operations the interceptor and authenticator adapters share.
 */
package sk.o2.global

import sk.o2.auth.token.AccessToken

internal interface GlobalTokenHelper {
  fun getToken(): AccessToken
  fun fetchToken(): AccessToken
  fun loadCachedToken(): AccessToken?
}
