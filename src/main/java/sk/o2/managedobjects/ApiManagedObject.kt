/*
 * Sealed base for managed objects; the JSON field managedObjectType selects each subclass.
 */
package sk.o2.managedobjects

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("managedObjectType")
sealed class ApiManagedObject
