/*
 * Serializable extra credit whose validTo string, unlike ApiCurrentCredit's, cannot be null.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiExtraCredit(
  val amount: Double,
  val validTo: String,
)
