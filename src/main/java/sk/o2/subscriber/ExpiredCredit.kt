/*
 * A credit case with no state, written as "expired" when serialized polymorphically.
 */
package sk.o2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("expired")
data object ExpiredCredit : Credit()
