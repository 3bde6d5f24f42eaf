/*
 * Gives IdSerializer the RefreshToken constructor and the name "RefreshToken" to use.
 */
package sk.o2.auth.token

import sk.o2.serialization.IdSerializer

object RefreshTokenSerializer : IdSerializer<RefreshToken>(::RefreshToken, "RefreshToken")
