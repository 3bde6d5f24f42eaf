/*
 * Holds one allowance usage record, pairing each Double amount with its own unit string, plus a
 * validity string and a reset count.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization expects every key unless configured
 * otherwise; only totalFU cannot be null.
 */
@Serializable
data class ApiFuAllowanceUsage(
    val type: String?,
    val totalFU: Double,
    val totalFUUnit: String?,
    val utilizedFU: Double?,
    val utilizedFUUnit: String?,
    val remainingFU: Double?,
    val remainingFUUnit: String?,
    val rolledOverFU: Double?,
    val rolledOverFUUnit: String?,
    val initialRolledoverFU: Double?,
    val initialRolledoverFUUnit: String?,
    val totalEUFU: Double?,
    val totalEUFUUnit: String?,
    val utilizedEUFU: Double?,
    val utilizedEUFUUnit: String?,
    val remainingEUFU: Double?,
    val remainingEUFUUnit: String?,
    val totalBonusFU: Double?,
    val totalBonusFUUnit: String?,
    val remainingBonusFU: Double?,
    val remainingBonusFUUnit: String?,
    val validTo: String?,
    val resetCount: Int?
)
