/*
 * Sealed base for polymorphic JSON decoding, where the managedObjectType field selects which
 * subclass is built.
 */
package sk.o2.party

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("managedObjectType")
internal sealed class ApiManagedObject
