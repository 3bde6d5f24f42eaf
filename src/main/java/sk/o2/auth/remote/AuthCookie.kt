/*
 * One cookie's name and value, with no other cookie attributes.
 */
package sk.o2.auth.remote

internal data class AuthCookie(
    val name: String,
    val value: String
)
