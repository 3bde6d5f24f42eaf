/*
 * Pairs a serializable credit amount with the timestamp until which it is valid.
 */
package sk.o2.services

import kotlinx.serialization.Serializable

@Serializable
public data class ServiceExtraCredit(
  val amount: Double,
  val validToTimestamp: Long,
)
