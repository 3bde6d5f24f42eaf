/*
 * A PushMessage that carries an id and compares by value. Two messages are equal exactly when
 * their ids match, and the hash uses only the id.
 */
package sk.o2.push.router.processor

class UserDataRefreshMessage(val id: String) : PushMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check uses is, so an instance of any subclass can also compare equal when its id
        // matches.
        if (other !is UserDataRefreshMessage) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "UserDataRefreshMessage(id=$id)"
    }
}
