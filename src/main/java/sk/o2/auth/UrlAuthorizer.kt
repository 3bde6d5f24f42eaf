/*
 * Turns a URL into one that carries the user's authorization.
 */
package sk.o2.auth

import sk.o2.url.Url

interface UrlAuthorizer {
    suspend fun authorizeUrl(url: Url): Url
}
