/*
 * Response wrapper; the singular JSON key managedObject holds the list, each element decoded
 * polymorphically.
 */
package sk.o2.managedobjects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiManagedObjectResponse(
	@SerialName("managedObject") val managedObjects: List<ApiManagedObject>,
)
