/*
 * Models a customer managed object; decoding picks it when the JSON field managedObjectType equals
 * CUSTOMER.
 */
package sk.o2.managedobjects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CUSTOMER")
data class ApiCustomerManagedObject(
	val managedObjectId: String,
	val isVLC: Boolean,
	val isLinked: Boolean,
	val permissionSpecificationSetCodes: Set<String>,
) : ApiManagedObject()
