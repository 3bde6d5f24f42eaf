/*
 * Serializable debt snapshot: amounts, a network-suspension flag and timestamps kept as raw
 * strings.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys lastOverspendPayment and ballanceAt fill the renamed timestamp fields.
 */
@Serializable
data class ApiCurrentDebt(
  val rcAmount: Double,
  val otherAmount: Double,
  val isNtwSuspended: Boolean,
  val otherAmountLevel: String,
  @SerialName("lastOverspendPayment")
  val lastOverUsagePaymentDateTime: String?,
  @SerialName("ballanceAt")
  val otherAmountComputedAt: String?,
  val annualAmount: Double?,
)
