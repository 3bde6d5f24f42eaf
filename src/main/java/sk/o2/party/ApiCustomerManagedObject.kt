/*
 * Models the CUSTOMER variant of a managed object, which kotlinx.serialization picks when the
 * managedObjectType discriminator is CUSTOMER.
 */
package sk.o2.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all must be present, and the code set may hold nulls.
 */
@SerialName("CUSTOMER")
@Serializable
internal data class ApiCustomerManagedObject(
    val managedObjectId: String,
    val isVLC: Boolean,
    val isLinked: Boolean,
    val permissionSpecificationSetCodes: Set<String?>,
) : ApiManagedObject()
