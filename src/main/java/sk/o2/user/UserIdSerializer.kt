/*
 * IdSerializer for UserId, with a shared instance built from the UserId constructor and the name
 * "UserId".
 */
package sk.o2.user

import sk.o2.serialization.IdSerializer

class UserIdSerializer(
    factory: (String) -> UserId,
    name: String,
) : IdSerializer<UserId>(factory, name) {
    companion object {
        val instance = UserIdSerializer(::UserId, "UserId")
    }
}
