/*
 * Gives IdSerializer the AccessToken constructor and the name "AccessToken" to use.
 */
package sk.o2.auth.token

import sk.o2.serialization.IdSerializer

object AccessTokenSerializer : IdSerializer<AccessToken>(::AccessToken, "AccessToken")
