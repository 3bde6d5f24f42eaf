package sk.o2.services

import kotlinx.serialization.Serializable

/**
 * Free-unit allowance of a service: data in bytes, calls in seconds, anything else as a plain count.
 * FU is the base allowance, EUFU the extension units, BonusFU the bonus units. validTo is in epoch
 * milliseconds.
 */
@Serializable
data class ServiceUsage(
    val utilizedFU: Long,
    val remainingFU: Long,
    val rolloverFU: Long,
    val initialRolloverFU: Long,
    val totalFU: Long,
    val utilizedEUFU: Long,
    val remainingEUFU: Long,
    val totalEUFU: Long,
    val remainingBonusFU: Long,
    val totalBonusFU: Long,
    val validTo: Long?,
    val resetCount: Int,
)

/**
 * Usage shown for a service that reports none: every amount is zero.
 */
val emptyServiceUsage: ServiceUsage = ServiceUsage(
    utilizedFU = 0,
    remainingFU = 0,
    rolloverFU = 0,
    initialRolloverFU = 0,
    totalFU = 0,
    utilizedEUFU = 0,
    remainingEUFU = 0,
    totalEUFU = 0,
    remainingBonusFU = 0,
    totalBonusFU = 0,
    validTo = null,
    resetCount = 0,
)
