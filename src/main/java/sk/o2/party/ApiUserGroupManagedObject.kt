/*
 * Models a user-group managed object as a serializable subtype of ApiManagedObject, with equality,
 * hashing and text output built from its four fields.
 */
package sk.o2.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization of ApiManagedObject, the name USERGROUP marks values of this
 * subtype.
 */
@Serializable
@SerialName("USERGROUP")
internal class ApiUserGroupManagedObject(
    val managedObjectId: String,
    val isVLC: Boolean,
    val isLinked: Boolean,
    val permissionSpecificationSetCodes: Set<String?>
) : ApiManagedObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so a member object with identical fields is still never equal.
        if (other !is ApiUserGroupManagedObject) return false

        if (managedObjectId != other.managedObjectId) return false
        if (isVLC != other.isVLC) return false
        if (isLinked != other.isLinked) return false
        // Set comparison ignores element order and treats a null code like any other element.
        return permissionSpecificationSetCodes == other.permissionSpecificationSetCodes
    }

    override fun hashCode(): Int {
        // Fields are mixed in the order equals checks them, times 31 each step, so equal objects
        // hash alike.
        var result = managedObjectId.hashCode()
        result = 31 * result + isVLC.hashCode()
        result = 31 * result + isLinked.hashCode()
        result = 31 * result + permissionSpecificationSetCodes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiUserGroupManagedObject(" +
                "managedObjectId=$managedObjectId, " +
                "isVLC=$isVLC, " +
                "isLinked=$isLinked, " +
                "permissionSpecificationSetCodes=$permissionSpecificationSetCodes)"
    }

    public companion object
}
