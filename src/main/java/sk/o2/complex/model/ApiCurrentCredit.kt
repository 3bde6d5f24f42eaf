/*
 * Serializable credit amount with an expiry string that may be null.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiCurrentCredit(
  val creditAmount: Double,
  val creditValidTo: String?,
)
