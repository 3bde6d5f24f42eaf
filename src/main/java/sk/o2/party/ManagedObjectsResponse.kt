/*
 * Wraps a decoded list of managed objects and compares wrappers by their list contents.
 */
package sk.o2.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ManagedObjectsResponse(
    @SerialName("managedObject")
    val managedObjects: List<ApiManagedObject?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManagedObjectsResponse) return false

        // List equality is order-sensitive, unlike the code sets inside each object.
        return managedObjects == other.managedObjects
    }

    override fun hashCode(): Int = managedObjects.hashCode()

    override fun toString(): String {
        return "ManagedObjectsResponse(managedObjects=$managedObjects)"
    }

    public companion object
}
