/*
 * Credit variant, serialized as "valid", holding an amount and a valid-to timestamp.
 */
package sk.o2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("valid")
data class ValidCredit(val amount: Double, val validToTimestamp: Long) : Credit()
