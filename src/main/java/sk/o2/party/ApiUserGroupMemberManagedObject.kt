/*
 * Models a user-group member managed object as a serializable ApiManagedObject subtype, comparing,
 * hashing and printing by its four fields.
 */
package sk.o2.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When ApiManagedObject values are handled polymorphically, the name USERGROUPMEMBER selects this
 * class rather than the USERGROUP one.
 */
@Serializable
@SerialName("USERGROUPMEMBER")
internal class ApiUserGroupMemberManagedObject(
    val managedObjectId: String,
    val isVLC: Boolean,
    val isLinked: Boolean,
    val permissionSpecificationSetCodes: Set<String?>
) : ApiManagedObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only this final class qualifies, so a user-group object holding the same fields compares
        // unequal.
        if (other !is ApiUserGroupMemberManagedObject) return false

        if (managedObjectId != other.managedObjectId) return false
        if (isVLC != other.isVLC) return false
        if (isLinked != other.isLinked) return false
        // Codes match as sets, so order and repeated codes make no difference, and nulls are
        // allowed.
        return permissionSpecificationSetCodes == other.permissionSpecificationSetCodes
    }

    override fun hashCode(): Int {
        // Each field folds into the running result with factor 31, following the same order as
        // equals.
        var result = managedObjectId.hashCode()
        result = 31 * result + isVLC.hashCode()
        result = 31 * result + isLinked.hashCode()
        result = 31 * result + permissionSpecificationSetCodes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiUserGroupMemberManagedObject(" +
                "managedObjectId=$managedObjectId, " +
                "isVLC=$isVLC, " +
                "isLinked=$isLinked, " +
                "permissionSpecificationSetCodes=$permissionSpecificationSetCodes)"
    }

    public companion object
}
