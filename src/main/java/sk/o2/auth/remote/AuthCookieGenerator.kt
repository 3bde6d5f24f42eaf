/*
 * Produces a set of cookies, or null when none can be produced.
 */
package sk.o2.auth.remote

internal interface AuthCookieGenerator {
    fun generateCookies(): Set<AuthCookie>?

}
